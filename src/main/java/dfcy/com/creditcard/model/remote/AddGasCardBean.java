/*
 * Three-field holder of a gas card number, the holder's real name and an int Category, read and
 * written through plain accessors.
 */
package dfcy.com.creditcard.model.remote;

public class AddGasCardBean {
    /**
     * Category reads as 0 when never set; nothing here maps its values to anything.
     */
    private int Category;
    private String UserRealName;
    private String GasCardNO;

    public int getCategory() {
        return Category;
    }

    public void setCategory(int Category) {
        this.Category = Category;
    }

    public String getUserRealName() {
        return UserRealName;
    }

    public void setUserRealName(String UserRealName) {
        this.UserRealName = UserRealName;
    }

    public String getGasCardNO() {
        return GasCardNO;
    }

    public void setGasCardNO(String GasCardNO) {
        this.GasCardNO = GasCardNO;
    }
}
