/*
 * Carries three values, an amount, a card id and a pay source, as plain fields with getters and
 * setters; it is not Serializable and unset numbers read as zero.
 */
package dfcy.com.creditcard.model.remote;

public class GasRechargeBean {
    private double Amount;
    private int CardId;
    private int PaySource;

    public double getAmount() { return Amount; }

    public void setAmount(double amount) { Amount = amount; }

    public int getCardId() {
        return CardId;
    }

    public void setCardId(int cardId) {
        CardId = cardId;
    }

    public int getPaySource() {
        return PaySource;
    }

    public void setPaySource(int paySource) {
        PaySource = paySource;
    }

}
