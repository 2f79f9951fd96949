/*
 * Holds one city for a sorted list: display name, city id as text, its pinyin spelling and the
 * letters used to sort or group it. All four fields start null until set.
 */
package dfcy.com.creditcard.model.local;

public class CitySortModel {

    private String name;
    private String cityID;
    private String pinyin;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
