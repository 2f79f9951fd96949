/*
 * Nested holder for a card's bill details: an outer layer with Code, Msg, RequestId, Nonce and
 * ParamSign strings around a DataBean, which describes one card and holds a list of BillsBean,
 * each of which holds a list of ShoppingBean entries. Data therefore runs three levels deep: card,
 * its bills, and each bill's line items. All classes are private fields with plain getters and
 * setters, and the nested ones are static so they can be created without an outer instance.
 * Nothing here validates, parses or computes, and lists and nested objects come back as the same
 * references that were set.
 */
package dfcy.com.creditcard.model.remote;

import java.util.List;

public class BillDetailInfo {

    /**
     * Data is null until set, so a chain such as getData().getBills() needs a null check on Data
     * first, or it throws NullPointerException.
     */
    private DataBean Data;
    /**
     * Code is a String, so a caller checking it compares text with equals, not numbers; a Code of
     * "0" is not equal to "00".
     */
    private String Code;
    private String Msg;
    private String RequestId;
    /**
     * Nonce and ParamSign are stored as received; nothing here creates or checks them.
     */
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
     * DataBean is static, so it keeps no reference to an enclosing BillDetailInfo and can be built
     * as new BillDetailInfo.DataBean() on its own.
     */
    public static class DataBean {

        /**
         * Its card fields match those of UserCardsBeanNew and BillCompletevo by name, but Bills
         * here is a typed List<BillsBean> instead of a single bill's fields copied onto the card.
         */
        private int Id;
        private int UserId;
        private String BankAbbr;
        private String card_type;
        private String full_card_num;
        private String card_num;
        private String name_on_card;
        /**
         * Money fields are doubles and hold values like 0.1 only approximately, so totals built
         * from them need rounding.
         */
        private double balance;
        private double credit_limit;
        private double cash_balance;
        /**
         * last_modify_time is plain text; comparing two of them compares strings, not instants.
         */
        private String last_modify_time;
        /**
         * Bills may be null as well as empty; a loop over getBills() must check for null first.
         */
        private List<BillsBean> Bills;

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
         * Returns the list that was set, not a copy, so adding or removing elements through the
         * result changes this object.
         */
        public List<BillsBean> getBills() {
            return Bills;
        }

        public void setBills(List<BillsBean> Bills) {
            this.Bills = Bills;
        }

        /**
         * BillsBean is one bill: UserCreditcardId ties it to a card by int id, and its seven money
         * figures each come in a pair with a Usd-prefixed twin.
         */
        public static class BillsBean {

            private int Id;
            private int UserId;
            /**
             * UserCreditcardId is an int, so an unset value reads as 0, which cannot be told apart
             * from a real id of 0.
             */
            private int UserCreditcardId;
            /**
             * BillMonth, BillDate and PaymentDueDate are Strings with no parsing, so sorting bills
             * by them orders characters, not calendar time.
             */
            private String BillMonth;
            private String BillDate;
            private String PaymentDueDate;
            private double NewAmount;
            /**
             * Each Usd field is independent of its partner: setting NewAmount to 100.0 leaves
             * UsdNewAmount untouched, at 0.0 if never set, since nothing here converts or syncs
             * them.
             */
            private double UsdNewAmount;
            /**
             * MinPayment is stored independently of NewAmount; no rule here keeps it at or below
             * NewAmount.
             */
            private double MinPayment;
            private double UsdMinPayment;
            private double LastAmount;
            private double UsdLastAmount;
            private double LastPayment;
            private double UsdLastPayment;
            /**
             * Interest and UsdInterest are held as given; nothing here computes them from the
             * other amounts.
             */
            private double Interest;
            private double UsdInterest;
            /**
             * The bill carries its own CreditLimit and CashLimit besides DataBean's credit_limit
             * and cash_balance; these are separate values and nothing keeps them equal.
             */
            private double CreditLimit;
            private double UsdCreditLimit;
            private double CashLimit;
            private double UsdCashLimit;
            /**
             * Shopping may be null or empty; the getter returns the stored reference, so edits to
             * the returned list change this bill.
             */
            private List<ShoppingBean> Shopping;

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

            public List<ShoppingBean> getShopping() {
                return Shopping;
            }

            public void setShopping(List<ShoppingBean> Shopping) {
                this.Shopping = Shopping;
            }

            /**
             * ShoppingBean is one line item of a bill: BillId links it back by int id, and a
             * single AmountMoney is given in the currency named by CurrencyType rather than with a
             * Usd twin.
             */
            public static class ShoppingBean {

                private int Id;
                private int UserId;
                private int BillId;
                /**
                 * PostDate and TransDate are independent strings; nothing requires one to precede
                 * the other or checks their format.
                 */
                private String PostDate;
                private String TransDate;
                private String CurrencyType;
                /**
                 * AmountMoney has no sign or range rule here; zero and negative values are stored
                 * as given.
                 */
                private double AmountMoney;
                private String Description;
                /**
                 * OppositeCardNo, OppositeName and OppositeBank are free text that stay null when
                 * unset, so display code must handle null.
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
