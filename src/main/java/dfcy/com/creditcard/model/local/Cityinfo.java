/*
 * Pairs a city id, kept as a string, with the city's name; both default to null.
 */
package dfcy.com.creditcard.model.local;

public class Cityinfo {

    private String id;
    private String city_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
