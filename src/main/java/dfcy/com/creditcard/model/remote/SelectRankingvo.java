/*
 * Holds a name, an attr string and an int image, all set together by the constructor. Only name
 * has a setter, so attr and image stay fixed after construction.
 */
package dfcy.com.creditcard.model.remote;

public class SelectRankingvo {

    private String name;
    private String attr;
    private int image;

    public SelectRankingvo(String name, String attr, int image) {
        this.name = name;
        this.attr = attr;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAttr() {
        return attr;
    }

    public int getImage() {
        return image;
    }
}
