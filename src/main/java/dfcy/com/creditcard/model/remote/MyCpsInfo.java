/*
 * Carries a remote result as plain mutable objects: an outer envelope of string fields plus one
 * DataBean, which holds per-user numbers and three lists of further nested beans. No method
 * computes or checks anything; each getter returns its field and each setter overwrites it, so
 * values exist only once a caller or a deserializer fills them. Nothing requires a call order, and
 * any field never set stays null, 0 or 0.0. All five classes implement Serializable and the nested
 * ones are static, so a whole tree can go through Java serialization without an outer instance.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping a field changes it, and bytes written before the change then fail
 * to deserialize.
 */
public class MyCpsInfo implements Serializable {

    /**
     * Field names begin with a capital letter and differ from the getter and setter names only in
     * case. Renaming a field changes its serialized form even if its accessors stay the same.
     */
    private String Code;
    private String Msg;
    /**
     * Holds the only payload; stays null until setData is called, so callers reading
     * getData().getX() must handle a missing payload themselves.
     */
    private DataBean Data;
    private String RequestId;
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
     * Static, so it can be built and serialized on its own; default Java serialization of it also
     * walks every element of its three lists, which is why each element type implements
     * Serializable too.
     */
    public static class DataBean implements Serializable {

        private int UserId;
        private String NickName;
        private String AvatarUrl;
        /**
         * Money-like values here and in the nested beans are stored as double and passed through
         * unchanged; no rounding or scaling happens anywhere in these classes.
         */
        private double Balance;
        private int CpsType;
        private double TotalBonus;
        private double AlreadyBonus;
        private int CpsUsers;
        private double CurrMonthCpsBonus;
        private int InvitedUsers;
        private double CurrMonthUsersBonus;
        /**
         * Independent of the Scale field in VProductsRean; nothing here relates or combines the
         * two values.
         */
        private double Scale;
        private String LevelName;
        /**
         * The List fields are declared as the List interface, so serialization succeeds only if
         * the concrete list assigned, for example an ArrayList, is itself serializable. Each list
         * is null rather than empty until it is set.
         */
        private List<CpsBizesBean> CpsBizes;
        private List<VProductsRean> VProducts;
        private List<MonthBonusesBean> MonthBonuses;

        public String getLevelName() {
            return LevelName;
        }

        /**
         * The parameter differs from the field only in case, and Java is case-sensitive, so the
         * assignment writes the field without needing this; setters whose parameter has the same
         * name as the field use this instead.
         */
        public void setLevelName(String levelName) {
            LevelName = levelName;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getAvatarUrl() {
            return AvatarUrl;
        }

        public void setAvatarUrl(String AvatarUrl) {
            this.AvatarUrl = AvatarUrl;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public int getCpsType() {
            return CpsType;
        }

        public void setCpsType(int CpsType) {
            this.CpsType = CpsType;
        }

        public double getTotalBonus() {
            return TotalBonus;
        }

        public void setTotalBonus(double TotalBonus) {
            this.TotalBonus = TotalBonus;
        }

        public double getAlreadyBonus() {
            return AlreadyBonus;
        }

        public void setAlreadyBonus(double AlreadyBonus) {
            this.AlreadyBonus = AlreadyBonus;
        }

        public int getCpsUsers() {
            return CpsUsers;
        }

        public void setCpsUsers(int CpsUsers) {
            this.CpsUsers = CpsUsers;
        }

        public double getCurrMonthCpsBonus() {
            return CurrMonthCpsBonus;
        }

        public void setCurrMonthCpsBonus(double CurrMonthCpsBonus) {
            this.CurrMonthCpsBonus = CurrMonthCpsBonus;
        }

        public int getInvitedUsers() {
            return InvitedUsers;
        }

        public void setInvitedUsers(int InvitedUsers) {
            this.InvitedUsers = InvitedUsers;
        }

        public double getCurrMonthUsersBonus() {
            return CurrMonthUsersBonus;
        }

        public void setCurrMonthUsersBonus(double CurrMonthUsersBonus) {
            this.CurrMonthUsersBonus = CurrMonthUsersBonus;
        }

        public double getScale() {
            return Scale;
        }

        public void setScale(double Scale) {
            this.Scale = Scale;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * bean's contents directly.
         */
        public List<CpsBizesBean> getCpsBizes() {
            return CpsBizes;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show up through getCpsBizes.
         */
        public void setCpsBizes(List<CpsBizesBean> CpsBizes) {
            this.CpsBizes = CpsBizes;
        }

        public List<VProductsRean> getVProducts() {
            return VProducts;
        }

        public void setVProducts(List<VProductsRean> VProducts) {
            this.VProducts = VProducts;
        }

        public List<MonthBonusesBean> getMonthBonuses() {
            return MonthBonuses;
        }

        public void setMonthBonuses(List<MonthBonusesBean> MonthBonuses) {
            this.MonthBonuses = MonthBonuses;
        }

        /**
         * One element of MonthBonuses, pairing a month label with an amount; the list's order is
         * whatever order the setter received.
         */
        public static class MonthBonusesBean implements Serializable {

            /**
             * Kept as text with no parsing or validation, so its format is whatever the supplier
             * of the data put there.
             */
            private String Month;
            private double Money;

            public String getMonth() {
                return Month;
            }

            public void setMonth(String Month) {
                this.Month = Month;
            }

            public double getMoney() {
                return Money;
            }

            public void setMoney(double Money) {
                this.Money = Money;
            }
        }

        /**
         * One element of VProducts; the class name is used exactly as spelled, and any reference
         * to it elsewhere must match that spelling.
         */
        public static class VProductsRean implements Serializable {
            private int Id;
            private String ProductName;
            private double Scale;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String productName) {
                ProductName = productName;
            }

            public double getScale() {
                return Scale;
            }

            public void setScale(double scale) {
                Scale = scale;
            }
        }

        /**
         * One element of CpsBizes, combining integer ids and levels, two bonus amounts, a state
         * code, free text, two time strings and one nested ProxyBizBean.
         */
        public static class CpsBizesBean implements Serializable {

            private int Id;
            private int CpsId;
            /**
             * An integer id with no link to any object; nothing here looks it up or checks it
             * against CpsId or other entries.
             */
            private int ParentCpsId;
            private int BizId;
            private int BizLevel;
            /**
             * The two upgrade fields are strings even though BizLevel is an int, so nothing here
             * converts or compares them.
             */
            private String UpgradeLevel1;
            private String UpgradeLevel2;
            private double BizBonus;
            private double BizAlreadyBonus;
            /**
             * An unlabelled int code; these classes give its values no meaning, and an unset value
             * reads as 0.
             */
            private int CpsBizState;
            private String CpsBizMemo;
            /**
             * Both time fields stay as raw strings, so any sorting or date arithmetic has to parse
             * them first.
             */
            private String CreateTime;
            private String BecameTime;
            /**
             * A single nested object rather than a list; it is null unless set, and it must be
             * serializable along with its parent.
             */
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

            public void setUpgradeLevel1(String upgradeLevel1) {
                UpgradeLevel1 = upgradeLevel1;
            }

            public String getUpgradeLevel2() {
                return UpgradeLevel2;
            }

            public void setUpgradeLevel2(String upgradeLevel2) {
                UpgradeLevel2 = upgradeLevel2;
            }

            public double getBizBonus() {
                return BizBonus;
            }

            public void setBizBonus(double BizBonus) {
                this.BizBonus = BizBonus;
            }

            public double getBizAlreadyBonus() {
                return BizAlreadyBonus;
            }

            public void setBizAlreadyBonus(double BizAlreadyBonus) {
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
             * Nested inside CpsBizesBean and static like the other nested beans, so instances
             * exist and serialize independently of any CpsBizesBean.
             */
            public static class ProxyBizBean implements Serializable {

                private int Id;
                private String BizName;
                private String Memo;
                /**
                 * Another unlabelled int code, separate from CpsBizState; nothing here keeps the
                 * two in step.
                 */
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
}
