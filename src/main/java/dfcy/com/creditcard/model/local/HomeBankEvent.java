/*
 * Carries a bank name and a city name together as one object; both are plain strings, null until
 * their setters run.
 */
package dfcy.com.creditcard.model.local;

public class HomeBankEvent {

    private String bankName;
    private String cityName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
