/*
 * Holds one response envelope whose Data part describes a single CPS business record: links to a
 * parent, a level and two upgrade values, bonus totals, a state code with memo, two timestamps and
 * a nested ProxyBizBean. The envelope carries Code, Msg, RequestId, Nonce and ParamSign beside
 * Data. All three classes are plain getter and setter holders with no validation or derived
 * values, and all implement Serializable.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

/**
 * The implicit no-argument constructor leaves every field null, so getData() returns null until
 * setData is called.
 */
public class CpsStateInfo implements Serializable {

    private String Code;
    private String Msg;
    private DataBean Data;
    private String RequestId;
    /**
     * Nonce is a String here, unlike the Object-typed Nonce of the other envelopes in this
     * package, so only text can be stored.
     */
    private String Nonce;
    private String ParamSign;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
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
     * Unset int fields read as 0, so a ParentCpsId or BizLevel of 0 cannot be told apart from one
     * that was never supplied.
     */
    public static class DataBean implements Serializable {

        private int Id;
        private int CpsId;
        private int ParentCpsId;
        private int BizId;
        private int BizLevel;
        /**
         * BizLevel is an int while UpgradeLevel1 and UpgradeLevel2 are Strings; nothing here
         * compares them or moves a record between levels.
         */
        private String UpgradeLevel1;
        private String UpgradeLevel2;
        /**
         * Nothing keeps BizAlreadyBonus at or below BizBonus or computes what remains; with
         * BizBonus 100 and BizAlreadyBonus 30, a caller must subtract to get 70 itself.
         */
        private int BizBonus;
        private int BizAlreadyBonus;
        /**
         * CpsBizState is a bare int whose values are not defined in this class; ProxyBizBean keeps
         * its own separate State.
         */
        private int CpsBizState;
        private String CpsBizMemo;
        private String CreateTime;
        private String BecameTime;
        private ProxyBizBean ProxyBiz;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getCpsId() {
            return CpsId;
        }

        public void setCpsId(int CpsId) {
            this.CpsId = CpsId;
        }

        public int getParentCpsId() {
            return ParentCpsId;
        }

        public void setParentCpsId(int ParentCpsId) {
            this.ParentCpsId = ParentCpsId;
        }

        public int getBizId() {
            return BizId;
        }

        public void setBizId(int BizId) {
            this.BizId = BizId;
        }

        public int getBizLevel() {
            return BizLevel;
        }

        public void setBizLevel(int BizLevel) {
            this.BizLevel = BizLevel;
        }

        public String getUpgradeLevel1() {
            return UpgradeLevel1;
        }

        /**
         * The parameter is lowercase, so the bare UpgradeLevel1 on the left names the field; the
         * same holds for setUpgradeLevel2.
         */
        public void setUpgradeLevel1(String upgradeLevel1) {
            UpgradeLevel1 = upgradeLevel1;
        }

        public String getUpgradeLevel2() {
            return UpgradeLevel2;
        }

        public void setUpgradeLevel2(String upgradeLevel2) {
            UpgradeLevel2 = upgradeLevel2;
        }

        public int getBizBonus() {
            return BizBonus;
        }

        public void setBizBonus(int BizBonus) {
            this.BizBonus = BizBonus;
        }

        public int getBizAlreadyBonus() {
            return BizAlreadyBonus;
        }

        public void setBizAlreadyBonus(int BizAlreadyBonus) {
            this.BizAlreadyBonus = BizAlreadyBonus;
        }

        public int getCpsBizState() {
            return CpsBizState;
        }

        public void setCpsBizState(int CpsBizState) {
            this.CpsBizState = CpsBizState;
        }

        public String getCpsBizMemo() {
            return CpsBizMemo;
        }

        public void setCpsBizMemo(String CpsBizMemo) {
            this.CpsBizMemo = CpsBizMemo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getBecameTime() {
            return BecameTime;
        }

        public void setBecameTime(String BecameTime) {
            this.BecameTime = BecameTime;
        }

        public ProxyBizBean getProxyBiz() {
            return ProxyBiz;
        }

        public void setProxyBiz(ProxyBizBean ProxyBiz) {
            this.ProxyBiz = ProxyBiz;
        }

        /**
         * ProxyBizBean implements Serializable, so a CpsStateInfo can go through Java
         * serialization whether or not ProxyBiz is null.
         */
        public static class ProxyBizBean implements Serializable {

            /**
             * Nothing ties this Id to DataBean.BizId; a caller that needs them to match must
             * compare them itself.
             */
            private int Id;
            private String BizName;
            private String Memo;
            private int State;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getBizName() {
                return BizName;
            }

            public void setBizName(String BizName) {
                this.BizName = BizName;
            }

            public String getMemo() {
                return Memo;
            }

            public void setMemo(String Memo) {
                this.Memo = Memo;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }
        }
    }
}
