/*
 * Holds a one-step payment: source card id, phone, amount, receiving card number and bank name.
 * They are public mutable fields set by the only constructor, and toString gives a readable form.
 */
package dfcy.com.creditcard.model.local;

public class OnekeyPaymentvo {

    public int FromCardId;
    public String Phone;
    public double Amount;
    public String ReceiveCardNo;
    public String BankName;

    public OnekeyPaymentvo(int fromCardId, String phone, double amount, String receiveCardNo,String bankName) {
        FromCardId = fromCardId;
        Phone = phone;
        Amount = amount;
        ReceiveCardNo = receiveCardNo;
        BankName = bankName;
    }

    @Override
    public String toString() {
        // toString wraps each value in single quotes. For example, new OnekeyPaymentvo(3, p,
        // 100.0, n, b) yields FromCardId='3' and Amount='100.0', and a null String prints as null
        // inside the quotes.
        return "OnkeyPaymentvo{" +
                "FromCardId='" + FromCardId + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Amount='" + Amount + "'," +
                " ReceiveCardNo='" + ReceiveCardNo + "'," +
                " BankName='" + BankName + '\'' +
                '}';
    }
}
