/*
 * Models a card and its bills as a tree: the envelope holds one DataBean, whose Bills list holds
 * BillsBean entries, each with a Shopping list of ShoppingBean entries. Every class stores and
 * returns values unchanged through plain accessors; the lists are returned by reference, not
 * copied, and stay null until set. Nothing ties the levels together beyond stored numbers: UserId
 * at each level, the parent-id fields and each Usd twin of an amount are set separately and never
 * checked. All four classes implement Serializable, but only the outer one declares
 * serialVersionUID.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

public class MyBillInfo implements Serializable {

    /**
     * Fixes the stream version of the outer class only; the nested beans get a version the JVM
     * computes from their fields, so adding or removing a field in them makes data serialized
     * earlier fail to read with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until setData is called; getData does no check.
     */
    private DataBean Data;
    private String Code;
    private String Msg;
    private String RequestId;
    private String Nonce;
    private String ParamSign;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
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
     * One card record with its bills attached; int and double fields read 0 when unset, so a
     * balance of 0.0 cannot be told apart from one never filled.
     */
    public static class DataBean implements Serializable {

        private int Id;
        private int UserId;
        private String BankAbbr; //银行缩写
        private String card_type; //卡种类型
        /**
         * card_num is not derived from full_card_num: a full number ending in 1234 leaves card_num
         * null unless setCard_num is called too.
         */
        private String full_card_num; //卡号
        private String card_num; //卡号后四位
        private String name_on_card; //在信用卡上得名字
        /**
         * Amounts here and in the nested beans are binary doubles, so adding 0.1 and 0.2 gives
         * 0.30000000000000004; sums and equality tests on them carry that rounding.
         */
        private double balance; //账户余额
        private double credit_limit; //信用额度
        /**
         * cash_balance has no relation enforced to balance or credit_limit; each is stored as
         * given.
         */
        private double cash_balance;
        /**
         * A plain string with no parsing; its format is whatever was set.
         */
        private String last_modify_time; //上传时间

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

        public String getBankAbbr() {
            return BankAbbr;
        }

        public void setBankAbbr(String BankAbbr) {
            this.BankAbbr = BankAbbr;
        }

        /**
         * Accessors keep the field's underscores, so bean introspection reports properties such as
         * card_type and full_card_num, while the capitalized fields above come out as id and
         * userId.
         */
        public String getCard_type() {
            return card_type;
        }

        public void setCard_type(String card_type) {
            this.card_type = card_type;
        }

        public String getFull_card_num() {
            return full_card_num;
        }

        public void setFull_card_num(String full_card_num) {
            this.full_card_num = full_card_num;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getName_on_card() {
            return name_on_card;
        }

        public void setName_on_card(String name_on_card) {
            this.name_on_card = name_on_card;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getCredit_limit() {
            return credit_limit;
        }

        public void setCredit_limit(double credit_limit) {
            this.credit_limit = credit_limit;
        }

        public double getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        public String getLast_modify_time() {
            return last_modify_time;
        }

        public void setLast_modify_time(String last_modify_time) {
            this.last_modify_time = last_modify_time;
        }

        /**
         * Declared after the accessors but part of the same bean; returned by reference, so rows
         * added through getBills land in this object, and null when never set.
         */
        private List<BillsBean> Bills;

        public List<BillsBean> getBills() {
            return Bills;
        }

        public void setBills(List<BillsBean> Bills) {
            this.Bills = Bills;
        }

        /**
         * One billing period; nothing checks that UserCreditcardId matches the Id of the DataBean
         * holding it or that UserId matches its parent's.
         */
        public static class BillsBean implements Serializable {

            private int Id;
            private int UserId;
            private int UserCreditcardId;                   //用户信用卡表ID
            /**
             * BillMonth, BillDate and PaymentDueDate are strings, so no date checks apply, and a
             * due date earlier than the bill date is stored without complaint.
             */
            private String BillMonth;                       //账单月份
            private String BillDate;                        //出单日
            private String PaymentDueDate;                  //到期还款日
            /**
             * Each amount has a Usd twin set on its own; nothing converts between them, so
             * NewAmount 100.0 with UsdNewAmount still 0.0 is a valid state.
             */
            private double NewAmount;                       //账期内消费总金额
            private double UsdNewAmount;                    //账期内消费总金额(美元)
            /**
             * MinPayment is not computed from NewAmount or any rate here; it is whatever value was
             * set.
             */
            private double MinPayment;                      //最低还款金额
            private double UsdMinPayment;                   //最低还款金额(美元)
            /**
             * LastAmount and LastPayment are separate fields; the unpaid remainder, for example
             * 500.0 minus 300.0 giving 200.0, is not stored and has to be worked out by the
             * reader.
             */
            private double LastAmount;                      //上期账单总金额
            private double UsdLastAmount;                   //上期账单总金额(美元)
            private double LastPayment;                     //上期已还金额
            private double UsdLastPayment;                  //上期已还金额(美元)
            /**
             * Interest is stored as given, never computed from amounts or dates in this class.
             */
            private double Interest;                        //当期利息
            private double UsdInterest;                     //当期利息（美元）
            /**
             * These limits repeat per bill and are independent of credit_limit on the DataBean, so
             * the two can differ.
             */
            private double CreditLimit;                     //信用额度
            private double UsdCreditLimit;                  //信用额度（美元）
            private double CashLimit;                       //取现额度
            private double UsdCashLimit;                    //取现额度（美元）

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

            public int getUserCreditcardId() {
                return UserCreditcardId;
            }

            public void setUserCreditcardId(int UserCreditcardId) {
                this.UserCreditcardId = UserCreditcardId;
            }

            public String getBillMonth() {
                return BillMonth;
            }

            public void setBillMonth(String BillMonth) {
                this.BillMonth = BillMonth;
            }

            public String getBillDate() {
                return BillDate;
            }

            public void setBillDate(String BillDate) {
                this.BillDate = BillDate;
            }

            public String getPaymentDueDate() {
                return PaymentDueDate;
            }

            public void setPaymentDueDate(String PaymentDueDate) {
                this.PaymentDueDate = PaymentDueDate;
            }

            public double getNewAmount() {
                return NewAmount;
            }

            public void setNewAmount(double NewAmount) {
                this.NewAmount = NewAmount;
            }

            public double getUsdNewAmount() {
                return UsdNewAmount;
            }

            public void setUsdNewAmount(double UsdNewAmount) {
                this.UsdNewAmount = UsdNewAmount;
            }

            public double getMinPayment() {
                return MinPayment;
            }

            public void setMinPayment(double MinPayment) {
                this.MinPayment = MinPayment;
            }

            public double getUsdMinPayment() {
                return UsdMinPayment;
            }

            public void setUsdMinPayment(double UsdMinPayment) {
                this.UsdMinPayment = UsdMinPayment;
            }

            public double getLastAmount() {
                return LastAmount;
            }

            public void setLastAmount(double LastAmount) {
                this.LastAmount = LastAmount;
            }

            public double getUsdLastAmount() {
                return UsdLastAmount;
            }

            public void setUsdLastAmount(double UsdLastAmount) {
                this.UsdLastAmount = UsdLastAmount;
            }

            public double getLastPayment() {
                return LastPayment;
            }

            public void setLastPayment(double LastPayment) {
                this.LastPayment = LastPayment;
            }

            public double getUsdLastPayment() {
                return UsdLastPayment;
            }

            public void setUsdLastPayment(double UsdLastPayment) {
                this.UsdLastPayment = UsdLastPayment;
            }

            public double getInterest() {
                return Interest;
            }

            public void setInterest(double Interest) {
                this.Interest = Interest;
            }

            public double getUsdInterest() {
                return UsdInterest;
            }

            public void setUsdInterest(double UsdInterest) {
                this.UsdInterest = UsdInterest;
            }

            public double getCreditLimit() {
                return CreditLimit;
            }

            public void setCreditLimit(double CreditLimit) {
                this.CreditLimit = CreditLimit;
            }

            public double getUsdCreditLimit() {
                return UsdCreditLimit;
            }

            public void setUsdCreditLimit(double UsdCreditLimit) {
                this.UsdCreditLimit = UsdCreditLimit;
            }

            public double getCashLimit() {
                return CashLimit;
            }

            public void setCashLimit(double CashLimit) {
                this.CashLimit = CashLimit;
            }

            public double getUsdCashLimit() {
                return UsdCashLimit;
            }

            public void setUsdCashLimit(double UsdCashLimit) {
                this.UsdCashLimit = UsdCashLimit;
            }

            /**
             * Transactions of this bill; null until setShopping is called, and getShopping hands
             * back the same list, so edits through it change this bill.
             */
            private List<ShoppingBean> Shopping;

            public List<ShoppingBean> getShopping() {
                return Shopping;
            }

            public void setShopping(List<ShoppingBean> Shopping) {
                this.Shopping = Shopping;
            }

            /**
             * One transaction line; nothing checks that BillId equals the Id of the BillsBean
             * whose list holds it.
             */
            public static class ShoppingBean implements Serializable {


                /**
                 * Id, UserId and BillId are ints defaulting to 0, so a line built without them
                 * points at id 0.
                 */
                private int Id;
                private int UserId;
                private int BillId;
                /**
                 * PostDate and TransDate stay strings; comparing them only compares text.
                 */
                private String PostDate;
                private String TransDate;
                /**
                 * CurrencyType is free text kept beside AmountMoney; the amount is not converted
                 * by it, so summing lines of different currency types mixes units.
                 */
                private String CurrencyType;
                /**
                 * AmountMoney carries no sign rule here; whether a refund is negative depends on
                 * the values set.
                 */
                private double AmountMoney;
                private String Description;
                /**
                 * The three Opposite fields are plain strings and may each be null when not set.
                 */
                private String OppositeCardNo;
                private String OppositeName;
                private String OppositeBank;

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

                public int getBillId() {
                    return BillId;
                }

                public void setBillId(int BillId) {
                    this.BillId = BillId;
                }

                public String getPostDate() {
                    return PostDate;
                }

                public void setPostDate(String PostDate) {
                    this.PostDate = PostDate;
                }

                public String getTransDate() {
                    return TransDate;
                }

                public void setTransDate(String TransDate) {
                    this.TransDate = TransDate;
                }

                public String getCurrencyType() {
                    return CurrencyType;
                }

                public void setCurrencyType(String CurrencyType) {
                    this.CurrencyType = CurrencyType;
                }

                public double getAmountMoney() {
                    return AmountMoney;
                }

                public void setAmountMoney(double AmountMoney) {
                    this.AmountMoney = AmountMoney;
                }

                public String getDescription() {
                    return Description;
                }

                public void setDescription(String Description) {
                    this.Description = Description;
                }

                public String getOppositeCardNo() {
                    return OppositeCardNo;
                }

                public void setOppositeCardNo(String OppositeCardNo) {
                    this.OppositeCardNo = OppositeCardNo;
                }

                public String getOppositeName() {
                    return OppositeName;
                }

                public void setOppositeName(String OppositeName) {
                    this.OppositeName = OppositeName;
                }

                public String getOppositeBank() {
                    return OppositeBank;
                }

                public void setOppositeBank(String OppositeBank) {
                    this.OppositeBank = OppositeBank;
                }
            }
        }
    }
}
