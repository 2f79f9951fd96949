/*
 * Holds the result of a login call: an int result, a message, an error code string and one nested
 * ReturnValueEntity describing the account. Fields are plain mutable state reached only through
 * getters and setters. Unlike the envelopes beside it, neither class implements Serializable. Both
 * classes override toString to build a one-line text of every field, and the outer toString pulls
 * in the nested one by string concatenation, so the whole tree prints in one call.
 */
package dfcy.com.creditcard.model.remote;

/**
 * 登陆用户实体类
 */
public class Uservo {

    /**
     * A primitive int that reads 0 until set, so a missing result cannot be told apart from an
     * explicit 0.
     */
    private int Result;
    private String Msg;
    private ReturnValueEntity ReturnValue;
    /**
     * The only field whose name starts in lower case. A mapper that binds by field name needs a
     * key spelled errorCode, while the other fields keep their capitals.
     */
    private String errorCode;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Returns the stored reference, which is null until setReturnValue runs. Check it before
     * reading account fields, or the call throws NullPointerException.
     */
    public ReturnValueEntity getReturnValue() {
        return ReturnValue;
    }

    public void setReturnValue(ReturnValueEntity ReturnValue) {
        this.ReturnValue = ReturnValue;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Concatenates each field after its name. String fields get single quotes. ReturnValue is
     * rendered through its own toString, or as null when unset, because concatenating a null
     * reference yields the text null.
     */
    @Override
    public String toString() {
        return "Uservo{" +
                "Result=" + Result +
                ", Msg='" + Msg + '\'' +
                ", ReturnValue=" + ReturnValue +
                ", errorCode='" + errorCode + '\'' +
                '}';
    }

    /**
     * Static, so it can be created and filled without an Uservo instance. It has no logic beyond
     * field storage and its toString.
     */
    public static class ReturnValueEntity {

        private int Id;
        private String RealityName;
        private String Name;
        private String PassWord;
        /**
         * Object-typed fields keep any value a setter or deserializer supplies. Callers must check
         * the runtime type before casting, since a wrong cast throws ClassCastException.
         */
        private Object CapitalPassWord;
        private String TempPassWord;
        private Object Email;
        /**
         * Boolean fields default to false, so an object never given a value reports false.
         */
        private boolean IsEmailValided;
        private Object Telephone;
        private String Mobile;
        private boolean IsMobileValided;
        private Object Fax;
        private Object Birthday;
        private Object Sex;
        private String IdCard;
        /**
         * Time values are kept as strings exactly as supplied. Nothing here parses or compares
         * them, so ordering or format checks belong to the caller.
         */
        private String CreateTime;
        private String LastLoginTime;
        /**
         * Balance, Freeze and RewardBalance are independent doubles starting at 0.0. Nothing here
         * keeps any relation between them, so a caller that needs one must enforce it.
         */
        private double Balance;
        private double Freeze;
        private double RewardBalance;
        private int SilverCoin;
        private String LastLoginIp;
        /**
         * LoginCount is stored as given, and this class never increments it.
         */
        private int LoginCount;
        private Object SecurityQuestion;
        private Object SecurityAnswer;
        private String ComeForm;
        private Object Address;
        private int CpsId;
        private Object QQ;
        private boolean Islock;
        /**
         * URL fields are plain strings, and nothing here checks their form or resolves them.
         */
        private String HeadImgUrl;
        private String PersonalizedURL;
        private boolean IsShowUrl;
        private Object Province;
        private Object City;
        /**
         * Status, Types and AppId are ints whose meaning is not interpreted here, and each reads 0
         * until set.
         */
        private int Status;
        private Object Remark;
        private int Types;
        private int AppId;
        private Object IsOnline;

        /**
         * Builds the text in field declaration order. String fields are wrapped in single quotes
         * but Object fields are not, so a null String shows as 'null' while a null Object shows as
         * null. Doubles go through Double.toString, so an unset balance prints 0.0.
         */
        @Override
        public String toString() {
            return "ReturnValueEntity{" +
                    "Id=" + Id +
                    ", RealityName='" + RealityName + '\'' +
                    ", Name='" + Name + '\'' +
                    ", PassWord='" + PassWord + '\'' +
                    ", CapitalPassWord=" + CapitalPassWord +
                    ", TempPassWord='" + TempPassWord + '\'' +
                    ", Email=" + Email +
                    ", IsEmailValided=" + IsEmailValided +
                    ", Telephone=" + Telephone +
                    ", Mobile='" + Mobile + '\'' +
                    ", IsMobileValided=" + IsMobileValided +
                    ", Fax=" + Fax +
                    ", Birthday=" + Birthday +
                    ", Sex=" + Sex +
                    ", IdCard='" + IdCard + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", LastLoginTime='" + LastLoginTime + '\'' +
                    ", Balance=" + Balance +
                    ", Freeze=" + Freeze +
                    ", RewardBalance=" + RewardBalance +
                    ", SilverCoin=" + SilverCoin +
                    ", LastLoginIp='" + LastLoginIp + '\'' +
                    ", LoginCount=" + LoginCount +
                    ", SecurityQuestion=" + SecurityQuestion +
                    ", SecurityAnswer=" + SecurityAnswer +
                    ", ComeForm='" + ComeForm + '\'' +
                    ", Address=" + Address +
                    ", CpsId=" + CpsId +
                    ", QQ=" + QQ +
                    ", Islock=" + Islock +
                    ", HeadImgUrl='" + HeadImgUrl + '\'' +
                    ", PersonalizedURL='" + PersonalizedURL + '\'' +
                    ", IsShowUrl=" + IsShowUrl +
                    ", Province=" + Province +
                    ", City=" + City +
                    ", Status=" + Status +
                    ", Remark=" + Remark +
                    ", Types=" + Types +
                    ", AppId=" + AppId +
                    ", IsOnline=" + IsOnline +
                    '}';
        }

        /**
         * Getters and setters copy values straight in and out with no checks, so any value,
         * including null or a negative number, is stored unchanged.
         */
        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getRealityName() {
            return RealityName;
        }

        public void setRealityName(String RealityName) {
            this.RealityName = RealityName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }

        public Object getCapitalPassWord() {
            return CapitalPassWord;
        }

        public void setCapitalPassWord(Object CapitalPassWord) {
            this.CapitalPassWord = CapitalPassWord;
        }

        public String getTempPassWord() {
            return TempPassWord;
        }

        public void setTempPassWord(String TempPassWord) {
            this.TempPassWord = TempPassWord;
        }

        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        /**
         * Boolean readers put the is prefix before the field name, which gives isIsEmailValided.
         * Under bean naming that is the property isEmailValided, so renaming the method changes
         * what a bean-based mapper sees.
         */
        public boolean isIsEmailValided() {
            return IsEmailValided;
        }

        public void setIsEmailValided(boolean IsEmailValided) {
            this.IsEmailValided = IsEmailValided;
        }

        public Object getTelephone() {
            return Telephone;
        }

        public void setTelephone(Object Telephone) {
            this.Telephone = Telephone;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public boolean isIsMobileValided() {
            return IsMobileValided;
        }

        public void setIsMobileValided(boolean IsMobileValided) {
            this.IsMobileValided = IsMobileValided;
        }

        public Object getFax() {
            return Fax;
        }

        public void setFax(Object Fax) {
            this.Fax = Fax;
        }

        public Object getBirthday() {
            return Birthday;
        }

        public void setBirthday(Object Birthday) {
            this.Birthday = Birthday;
        }

        public Object getSex() {
            return Sex;
        }

        public void setSex(Object Sex) {
            this.Sex = Sex;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getLastLoginTime() {
            return LastLoginTime;
        }

        public void setLastLoginTime(String LastLoginTime) {
            this.LastLoginTime = LastLoginTime;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public double getFreeze() {
            return Freeze;
        }

        public void setFreeze(double Freeze) {
            this.Freeze = Freeze;
        }

        public double getRewardBalance() {
            return RewardBalance;
        }

        public void setRewardBalance(double RewardBalance) {
            this.RewardBalance = RewardBalance;
        }

        public int getSilverCoin() {
            return SilverCoin;
        }

        public void setSilverCoin(int SilverCoin) {
            this.SilverCoin = SilverCoin;
        }

        public String getLastLoginIp() {
            return LastLoginIp;
        }

        public void setLastLoginIp(String LastLoginIp) {
            this.LastLoginIp = LastLoginIp;
        }

        public int getLoginCount() {
            return LoginCount;
        }

        public void setLoginCount(int LoginCount) {
            this.LoginCount = LoginCount;
        }

        public Object getSecurityQuestion() {
            return SecurityQuestion;
        }

        public void setSecurityQuestion(Object SecurityQuestion) {
            this.SecurityQuestion = SecurityQuestion;
        }

        public Object getSecurityAnswer() {
            return SecurityAnswer;
        }

        public void setSecurityAnswer(Object SecurityAnswer) {
            this.SecurityAnswer = SecurityAnswer;
        }

        public String getComeForm() {
            return ComeForm;
        }

        public void setComeForm(String ComeForm) {
            this.ComeForm = ComeForm;
        }

        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        public int getCpsId() {
            return CpsId;
        }

        public void setCpsId(int CpsId) {
            this.CpsId = CpsId;
        }

        public Object getQQ() {
            return QQ;
        }

        public void setQQ(Object QQ) {
            this.QQ = QQ;
        }

        /**
         * Under bean naming, isIslock yields the property islock, which differs from the field
         * Islock only in case.
         */
        public boolean isIslock() {
            return Islock;
        }

        public void setIslock(boolean Islock) {
            this.Islock = Islock;
        }

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        public void setHeadImgUrl(String HeadImgUrl) {
            this.HeadImgUrl = HeadImgUrl;
        }

        public String getPersonalizedURL() {
            return PersonalizedURL;
        }

        public void setPersonalizedURL(String PersonalizedURL) {
            this.PersonalizedURL = PersonalizedURL;
        }

        public boolean isIsShowUrl() {
            return IsShowUrl;
        }

        public void setIsShowUrl(boolean IsShowUrl) {
            this.IsShowUrl = IsShowUrl;
        }

        public Object getProvince() {
            return Province;
        }

        public void setProvince(Object Province) {
            this.Province = Province;
        }

        public Object getCity() {
            return City;
        }

        public void setCity(Object City) {
            this.City = City;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public int getTypes() {
            return Types;
        }

        public void setTypes(int Types) {
            this.Types = Types;
        }

        public int getAppId() {
            return AppId;
        }

        public void setAppId(int AppId) {
            this.AppId = AppId;
        }

        /**
         * IsOnline is an Object, not a boolean. Unlike the other Is fields it can be null and has
         * no is-prefixed reader, and getIsOnline returns it as stored.
         */
        public Object getIsOnline() {
            return IsOnline;
        }

        /**
         * Like the other setters it overwrites the field without checks, so a later call simply
         * replaces the earlier value.
         */
        public void setIsOnline(Object IsOnline) {
            this.IsOnline = IsOnline;
        }
    }
}
