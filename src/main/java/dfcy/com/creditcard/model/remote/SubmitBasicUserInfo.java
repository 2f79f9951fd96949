/*
 * Carries a user's basic profile for submission together with a nonce, timestamp and signature.
 * The constructor fills all 13 fields at once, and the accessors read or replace them one by one.
 */
package dfcy.com.creditcard.model.remote;

public class SubmitBasicUserInfo {



    private String RealityName;
    private String IdCard;
    /**
     * A plain int with no bounds check, so a zero or negative limit is stored as given.
     */
    private int MaxPayLimit;
    /**
     * EduLevel through Career are int codes whose meanings are not defined in this class; any int
     * is accepted.
     */
    private int EduLevel;
    private int SocialSecurity;
    private int House;
    private int Vehicle;
    private int Career;
    private String CareerOperate;
    private int Years;
    private String Nonce;
    private String Timestamp;
    /**
     * Stored as given. Changing another field through a setter afterwards does not update this
     * value, because nothing here derives it from the other fields.
     */
    private String ParamSign;

    /**
     * The arguments are positional and eight of them are int. Swapping two of them, such as
     * eduLevel and socialSecurity, still compiles and silently stores each value in the other
     * field. No no-argument constructor is declared, so every instance has to be made by passing
     * all 13 values.
     */
    public SubmitBasicUserInfo(String realityName, String idCard, int maxPayLimit,
                               int eduLevel, int socialSecurity, int house, int vehicle, int career,
                               String careerOperate, int years, String nonce, String timestamp, String paramSign) {

        this.RealityName=realityName;
        this.IdCard=idCard;
        this.MaxPayLimit=maxPayLimit;
        this.EduLevel = eduLevel;
        this.SocialSecurity = socialSecurity;
        this.House = house;
        this.Vehicle = vehicle;
        this.Career = career;
        this.CareerOperate = careerOperate;
        this.Years = years;
        this.Nonce=nonce;
        this.Timestamp=timestamp;
        this.ParamSign=paramSign;
    }



    public String getRealityName() {
        return RealityName;
    }

    public void setRealityName(String RealityName) {
        this.RealityName = RealityName;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public int getMaxPayLimit() {
        return MaxPayLimit;
    }

    public void setMaxPayLimit(int MaxPayLimit) {
        this.MaxPayLimit = MaxPayLimit;
    }

    public int getEduLevel() {
        return EduLevel;
    }

    public void setEduLevel(int EduLevel) {
        this.EduLevel = EduLevel;
    }

    public int getSocialSecurity() {
        return SocialSecurity;
    }

    public void setSocialSecurity(int SocialSecurity) {
        this.SocialSecurity = SocialSecurity;
    }

    public int getHouse() {
        return House;
    }

    public void setHouse(int House) {
        this.House = House;
    }

    public int getVehicle() {
        return Vehicle;
    }

    public void setVehicle(int Vehicle) {
        this.Vehicle = Vehicle;
    }

    public int getCareer() {
        return Career;
    }

    public void setCareer(int Career) {
        this.Career = Career;
    }

    public String getCareerOperate() {
        return CareerOperate;
    }

    public void setCareerOperate(String CareerOperate) {
        this.CareerOperate = CareerOperate;
    }

    public int getYears() {
        return Years;
    }

    public void setYears(int Years) {
        this.Years = Years;
    }

    public String getNonce() {
        return Nonce;
    }

    public void setNonce(String Nonce) {
        this.Nonce = Nonce;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }

    public String getParamSign() {
        return ParamSign;
    }

    public void setParamSign(String ParamSign) {
        this.ParamSign = ParamSign;
    }
}
