/*
 * Plain holder pairing an integer id with an area name, both read and written through accessors.
 */
package dfcy.com.creditcard.model.local;

public class CityBeanNew {

    private int id;
    private String area;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
