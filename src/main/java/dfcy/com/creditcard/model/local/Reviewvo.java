/*
 * Holds a single shop id as a string, null until set.
 */
package dfcy.com.creditcard.model.local;

public class Reviewvo {

    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
