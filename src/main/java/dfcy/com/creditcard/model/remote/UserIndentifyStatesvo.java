/*
 * Holds a response envelope whose Data part is a flat set of int flags, one per named item,
 * surrounded by string code, message, request id and signature fields. Unlike the envelope in
 * UserBasicInfo, the nonce here is typed Object, so it keeps whatever value the setter or a
 * deserializer gives it, whether a string, a number or null. The classes only store and return
 * values. Reading a flag means calling its getter, and no field is derived from any other.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

//获取认证状态
public class UserIndentifyStatesvo implements Serializable{

    /**
     * Null until setData runs, so check it for null before calling any DataEntity getter, or a
     * NullPointerException follows.
     */
    private DataEntity Data;
    private String Code;
    private String Msg;
    private String RequestId;
    /**
     * getNonce returns the stored Object as is. Callers that need text must check the runtime type
     * first, because casting a non-String to String throws ClassCastException.
     */
    private Object Nonce;
    private String ParamSign;

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public Object getNonce() {
        return Nonce;
    }

    public void setNonce(Object Nonce) {
        this.Nonce = Nonce;
    }

    public String getParamSign() {
        return ParamSign;
    }

    public void setParamSign(String ParamSign) {
        this.ParamSign = ParamSign;
    }

    /**
     * Static and Serializable, so it can be created without an enclosing instance and serialized
     * along with the outer object. It has no behavior beyond its eighteen getter and setter pairs.
     */
    public static class DataEntity implements Serializable {

        /**
         * Every flag is a primitive int that defaults to 0. An object never given a value reports
         * 0, the same as one explicitly set to 0. This class does not decide which numbers mean
         * what.
         */
        private int Basic;
        private int IdCardImg;
        private int Contact;
        private int MobilReport;
        private int ZxReport;
        private int ZmCredit;
        private int SheBao;
        private int Wangyin;
        private int GongJiJin;
        private int EmailBill;
        private int Dishonest;
        private int AlipayInfo;
        private int JdInfo;
        private int TBinfo;
        private int ECommerce;
        private int Education;
        private int Bank4element;
        private int LoanQuery;

        /**
         * Each getter and setter reads or writes its field directly with no range check, so any
         * int, including a negative one, is accepted and returned unchanged.
         */
        public int getBasic() {
            return Basic;
        }

        public void setBasic(int Basic) {
            this.Basic = Basic;
        }

        public int getIdCardImg() {
            return IdCardImg;
        }

        public void setIdCardImg(int IdCardImg) {
            this.IdCardImg = IdCardImg;
        }

        public int getContact() {
            return Contact;
        }

        public void setContact(int Contact) {
            this.Contact = Contact;
        }

        public int getMobilReport() {
            return MobilReport;
        }

        public void setMobilReport(int MobilReport) {
            this.MobilReport = MobilReport;
        }

        public int getZxReport() {
            return ZxReport;
        }

        public void setZxReport(int ZxReport) {
            this.ZxReport = ZxReport;
        }

        public int getZmCredit() {
            return ZmCredit;
        }

        public void setZmCredit(int ZmCredit) {
            this.ZmCredit = ZmCredit;
        }

        public int getSheBao() {
            return SheBao;
        }

        public void setSheBao(int SheBao) {
            this.SheBao = SheBao;
        }

        public int getWangyin() {
            return Wangyin;
        }

        public void setWangyin(int Wangyin) {
            this.Wangyin = Wangyin;
        }

        public int getGongJiJin() {
            return GongJiJin;
        }

        public void setGongJiJin(int GongJiJin) {
            this.GongJiJin = GongJiJin;
        }

        public int getEmailBill() {
            return EmailBill;
        }

        public void setEmailBill(int EmailBill) {
            this.EmailBill = EmailBill;
        }

        public int getDishonest() {
            return Dishonest;
        }

        public void setDishonest(int Dishonest) {
            this.Dishonest = Dishonest;
        }

        public int getAlipayInfo() {
            return AlipayInfo;
        }

        public void setAlipayInfo(int AlipayInfo) {
            this.AlipayInfo = AlipayInfo;
        }

        public int getJdInfo() {
            return JdInfo;
        }

        public void setJdInfo(int JdInfo) {
            this.JdInfo = JdInfo;
        }

        public int getTBinfo() {
            return TBinfo;
        }

        public void setTBinfo(int TBinfo) {
            this.TBinfo = TBinfo;
        }

        public int getECommerce() {
            return ECommerce;
        }

        public void setECommerce(int ECommerce) {
            this.ECommerce = ECommerce;
        }

        public int getEducation() {
            return Education;
        }

        public void setEducation(int Education) {
            this.Education = Education;
        }

        public int getBank4element() {
            return Bank4element;
        }

        public void setBank4element(int Bank4element) {
            this.Bank4element = Bank4element;
        }

        public int getLoanQuery() {
            return LoanQuery;
        }

        public void setLoanQuery(int LoanQuery) {
            this.LoanQuery = LoanQuery;
        }
    }
}
