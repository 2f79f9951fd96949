/*
 * Holds one response envelope as plain mutable state: string fields for a code, a message, a
 * request id, a nonce and a parameter signature, plus one nested DataEntity with a per-user
 * record. Nothing here validates, computes or converts values, so each getter returns exactly what
 * its setter last stored. A fresh object has null references and zero ints. Both classes implement
 * Serializable, and because the outer class keeps a DataEntity in a non-transient field, the
 * nested class must stay Serializable for the whole object to serialize.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

//返回基本用户信息的实体类
public class UserBasicInfo implements Serializable {

    /**
     * Null until setData runs. getData returns this same reference, so changes made through it
     * show up in this object.
     */
    private DataEntity Data;
    /**
     * The field names keep their leading capitals. A mapper that binds by field name needs keys
     * spelled exactly this way, while one that goes through the get and set methods sees bean
     * names with the first letter lowered, such as code for getCode.
     */
    private String Code;
    private String Msg;
    private String RequestId;
    private String Nonce;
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

    public String getNonce() {
        return Nonce;
    }

    public void setNonce(String Nonce) {
        this.Nonce = Nonce;
    }

    public String getParamSign() {
        return ParamSign;
    }

    public void setParamSign(String ParamSign) {
        this.ParamSign = ParamSign;
    }

    /**
     * Static, so it can be built and deserialized without an enclosing UserBasicInfo. No
     * serialVersionUID is declared, so the serialization runtime derives one from the class shape,
     * and adding or removing a field changes it.
     */
    public static class DataEntity implements Serializable {

        /**
         * Every int field here starts at 0 and stays 0 if never set, so callers cannot tell a
         * stored 0 from a value that was never supplied.
         */
        private int Id;
        private int UserId;
        /**
         * String fields start as null, and their getters return null rather than an empty string
         * until a setter runs.
         */
        private String RealityName;
        private String IdCard;
        private int MaxPayLimit;
        private int EduLevel;
        private int SocialSecurity;
        private int House;
        private int Vehicle;
        private int Career;
        private String CareerOperate;
        private int Years;
        private String CreateTime;
        /**
         * The three image fields and the info field are separate strings with no link kept between
         * them, so setting one leaves the others as they were.
         */
        private String IdCardImg1;
        private String IdCardImg2;
        private String IdCardImg3;
        private String IdCardImgInfo;
        private int IdCardImgStatu;
        private int IdentifyStae;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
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

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getIdCardImg1() {
            return IdCardImg1;
        }

        public void setIdCardImg1(String IdCardImg1) {
            this.IdCardImg1 = IdCardImg1;
        }

        public String getIdCardImg2() {
            return IdCardImg2;
        }

        public void setIdCardImg2(String IdCardImg2) {
            this.IdCardImg2 = IdCardImg2;
        }

        public String getIdCardImg3() {
            return IdCardImg3;
        }

        public void setIdCardImg3(String IdCardImg3) {
            this.IdCardImg3 = IdCardImg3;
        }

        public String getIdCardImgInfo() {
            return IdCardImgInfo;
        }

        public void setIdCardImgInfo(String IdCardImgInfo) {
            this.IdCardImgInfo = IdCardImgInfo;
        }

        public int getIdCardImgStatu() {
            return IdCardImgStatu;
        }

        public void setIdCardImgStatu(int IdCardImgStatu) {
            this.IdCardImgStatu = IdCardImgStatu;
        }

        public int getIdentifyStae() {
            return IdentifyStae;
        }

        public void setIdentifyStae(int IdentifyStae) {
            this.IdentifyStae = IdentifyStae;
        }
    }
}
