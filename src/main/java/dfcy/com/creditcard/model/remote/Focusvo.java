package dfcy.com.creditcard.model.remote;

/**
 * Pairs a ShopId string with an IdFocus flag that defaults to false. Unlike the other models here,
 * it does not implement Serializable.
 */
public class Focusvo {

    private String ShopId;
    private boolean IdFocus;

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public boolean isIdFocus() {
        return IdFocus;
    }

    public void setIdFocus(boolean IdFocus) {
        this.IdFocus = IdFocus;
    }
}
