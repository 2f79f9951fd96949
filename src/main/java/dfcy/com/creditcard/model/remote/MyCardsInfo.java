/*
 * Holds one result record as a tree of plain mutable beans: a top level with a status code, a
 * message, a request id, a nonce, a parameter signature and a Data payload. The payload carries
 * one debt summary and a list of cards. Each card has its own list of bills, and each bill has its
 * list of shopping entries. The payload also has a separate list of current bills built from
 * parallel classes of the same shape. No method computes, validates or links anything, and every
 * class in the tree implements Serializable so the whole graph can go through Java serialization
 * together.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM computes each class's
 * stream id from its structure. Adding, removing or retyping a field changes that id, and streams
 * written before the change then fail to read with InvalidClassException.
 */
public class MyCardsInfo implements Serializable {

    /**
     * Code is a String rather than a number, so comparisons with an expected value need equals,
     * not ==. Like every String and List field in this tree, it stays null until its setter is
     * called.
     */
    private String Code;
    private String Msg;
    /**
     * Data stays null until it is set. A chained read such as getData().getUDebt().getDebt()
     * throws NullPointerException at whichever level is missing, so callers check each level.
     */
    private DataBean Data;
    /**
     * RequestId, Nonce and ParamSign are stored verbatim. Nothing in this class generates, checks
     * or ties them to the other fields, and setting one leaves the others unchanged.
     */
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

    /**
     * Returns the held DataBean instance itself, so any change made through the returned object is
     * seen by every later reader of this record.
     */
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
     * Static nested, so a DataBean needs no enclosing MyCardsInfo and can be built and serialized
     * alone. It groups three independent parts: one debt summary and two lists, and no field here
     * refers to another.
     */
    public static class DataBean implements Serializable{

        /**
         * A single summary object rather than a list. When no summary was set it is null, not a
         * bean holding zeros.
         */
        private UDebtBean UDebt;
        /**
         * The setter stores the caller's list reference and the getter hands that same reference
         * back. Later edits to the passed list therefore show up here, and a never-set value reads
         * as null rather than as an empty list. For Java serialization to succeed, the List
         * implementation supplied must itself be serializable, or writeObject throws
         * NotSerializableException.
         */
        private List<UserCardsBean> UserCards;
        /**
         * Typed with UserCurrBillsBean, not BillsBean, even though both classes declare the same
         * fields. A bill taken from a card's Bills list cannot be added here without copying it
         * field by field into a new UserCurrBillsBean.
         */
        private List<UserCurrBillsBean> UserCurrBills;

        public UDebtBean getUDebt() {
            return UDebt;
        }

        public void setUDebt(UDebtBean UDebt) {
            this.UDebt = UDebt;
        }

        public List<UserCardsBean> getUserCards() {
            return UserCards;
        }

        public void setUserCards(List<UserCardsBean> UserCards) {
            this.UserCards = UserCards;
        }

        public List<UserCurrBillsBean> getUserCurrBills() {
            return UserCurrBills;
        }

        public void setUserCurrBills(List<UserCurrBillsBean> UserCurrBills) {
            this.UserCurrBills = UserCurrBills;
        }

        /**
         * Both values are primitive doubles, so an unset summary field reads as 0.0 and cannot be
         * told apart from a real zero. Nothing here derives one value from the other or from the
         * card or bill figures.
         */
        public static class UDebtBean implements Serializable {

            /**
             * Setting Debt to 1200.0 leaves CreditLimit as it was. No remaining credit or ratio is
             * stored or computed, so any such figure must be derived by the caller.
             */
            private double Debt;
            private double CreditLimit;

            public double getDebt() {
                return Debt;
            }

            public void setDebt(double Debt) {
                this.Debt = Debt;
            }

            public double getCreditLimit() {
                return CreditLimit;
            }

            public void setCreditLimit(double CreditLimit) {
                this.CreditLimit = CreditLimit;
            }
        }

        /**
         * Field names mix capitalised and snake_case forms, and the accessors follow each spelling
         * exactly. For example, card_type is reached through getCard_type and setCard_type.
         * Renaming a field does not rename its accessors, so the two must be changed together.
         */
        public static class UserCardsBean implements Serializable{

            /**
             * Id and UserId are primitive ints that default to 0 when never set. No check keeps
             * UserId equal to the UserId of the bills held in this card's list.
             */
            private int Id;
            private int UserId;
            private String BankAbbr;
            private String card_type;
            /**
             * full_card_num and card_num are two separate strings. The class keeps no relation
             * between them; setting one never fills or trims the other.
             */
            private String full_card_num;
            private String card_num;
            private String name_on_card;
            /**
             * balance, credit_limit and cash_balance are independent doubles. They are not
             * recomputed from this card's bills; setting a bill's CreditLimit to 5000.0, for
             * example, leaves this credit_limit unchanged.
             */
            private double balance;
            private double credit_limit;
            private double cash_balance;
            /**
             * Stored as a plain String with no parsing, so any text is accepted. Ordering such
             * values with compareTo is lexical, not chronological.
             */
            private String last_modify_time;
            /**
             * Each BillsBean in this list carries its own UserCreditcardId, but nothing checks
             * that it equals this card's Id. The list may be null, empty or mixed as supplied.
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
             * Returns the live list reference, so adding or removing through it changes this
             * card's bills directly.
             */
            public List<BillsBean> getBills() {
                return Bills;
            }

            public void setBills(List<BillsBean> Bills) {
                this.Bills = Bills;
            }

            /**
             * Each amount field has a Usd counterpart that is set on its own, with no conversion
             * between them. Setting NewAmount to 100.0, for example, leaves UsdNewAmount at 0.0
             * until its own setter is called.
             */
            public static class BillsBean implements Serializable{

                private int Id;
                private int UserId;
                /**
                 * UserCreditcardId is a plain int with no reference to a UserCardsBean object.
                 * Finding the owning card takes a lookup by Id over the cards list.
                 */
                private int UserCreditcardId;
                /**
                 * BillMonth, BillDate and PaymentDueDate are kept as raw strings. No date type,
                 * parsing or check that the due date follows the bill date is applied.
                 */
                private String BillMonth;
                private String BillDate;
                private String PaymentDueDate;
                /**
                 * TotalAmount is stored, not derived. Setting NewAmount, LastAmount, LastPayment
                 * or Interest never updates it, so all of these can disagree with one another.
                 */
                private double NewAmount;
                private double TotalAmount;
                private double UsdNewAmount;
                private double MinPayment;
                private double UsdMinPayment;
                private double LastAmount;
                private double UsdLastAmount;
                private double LastPayment;
                private double UsdLastPayment;
                private double Interest;
                private double UsdInterest;
                private double CreditLimit;
                private double UsdCreditLimit;
                private double CashLimit;
                private double UsdCashLimit;
                /**
                 * The same rules hold as for the card's Bills list: the stored reference is
                 * returned as is, and the value is null until set.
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

                public double getTotalAmount() {
                    return TotalAmount;
                }

                public void setTotalAmount(double TotalAmount) {
                    this.TotalAmount = TotalAmount;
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
                 * Returns the held list itself, so edits made through it change this bill's
                 * entries.
                 */
                public List<ShoppingBean> getShopping() {
                    return Shopping;
                }

                public void setShopping(List<ShoppingBean> Shopping) {
                    this.Shopping = Shopping;
                }

                /**
                 * One shopping entry. BillId is a plain int back-reference that nothing keeps
                 * equal to the enclosing bill's Id.
                 */
                public static class ShoppingBean implements Serializable{

                    private int Id;
                    private int UserId;
                    private int BillId;
                    private String PostDate;
                    private String TransDate;
                    /**
                     * CurrencyType is a free String. Nothing here matches it against AmountMoney
                     * or against the Usd fields of the bill.
                     */
                    private String CurrencyType;
                    /**
                     * AmountMoney is a binary double. Adding entries of 0.1 and 0.2 yields
                     * 0.30000000000000004 rather than exactly 0.3, so totals built from these
                     * values carry that rounding.
                     */
                    private double AmountMoney;
                    private String Description;
                    /**
                     * OppositeCardNo, OppositeName and OppositeBank are independent optional
                     * strings. Each is null unless set, and none is needed for the others to be
                     * set.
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

        /**
         * This class has the same field set as BillsBean but is a separate type with no shared
         * supertype or interface. Code that handles both kinds of bill needs two paths, or a copy
         * from one type into the other.
         */
        public static class UserCurrBillsBean implements Serializable{

            private int Id;
            private int UserId;
            private int UserCreditcardId;
            private String BillMonth;
            private String BillDate;
            private String PaymentDueDate;
            private double NewAmount;
            private double TotalAmount;
            private double UsdNewAmount;
            private double MinPayment;
            private double UsdMinPayment;
            private double LastAmount;
            private double UsdLastAmount;
            private double LastPayment;
            private double UsdLastPayment;
            private double Interest;
            private double UsdInterest;
            private double CreditLimit;
            private double UsdCreditLimit;
            private double CashLimit;
            private double UsdCashLimit;
            /**
             * Holds ShoppingBeanX entries, not ShoppingBean. Entries cannot move between a card's
             * bill and a current bill without a field-by-field copy.
             */
            private List<ShoppingBeanX> Shopping;

            public int getId() {
                return Id;
            }

            /**
             * In this class, setter parameters are lower-cased and do not shadow the capitalised
             * fields, so the plain assignment reaches the field. In BillsBean the parameter shares
             * the field's name, which is why those setters must write this.
             */
            public void setId(int id) {
                Id = id;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int userId) {
                UserId = userId;
            }

            public int getUserCreditcardId() {
                return UserCreditcardId;
            }

            public void setUserCreditcardId(int userCreditcardId) {
                UserCreditcardId = userCreditcardId;
            }

            public String getBillMonth() {
                return BillMonth;
            }

            public void setBillMonth(String billMonth) {
                BillMonth = billMonth;
            }

            public String getBillDate() {
                return BillDate;
            }

            public void setBillDate(String billDate) {
                BillDate = billDate;
            }

            public String getPaymentDueDate() {
                return PaymentDueDate;
            }

            public void setPaymentDueDate(String paymentDueDate) {
                PaymentDueDate = paymentDueDate;
            }

            /**
             * NewAmount and TotalAmount are independent here as well. Neither is derived from the
             * other or from the shopping entries' AmountMoney values.
             */
            public double getNewAmount() {
                return NewAmount;
            }

            public void setNewAmount(double newAmount) {
                NewAmount = newAmount;
            }

            public double getTotalAmount() {
                return TotalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                TotalAmount = totalAmount;
            }

            public double getUsdNewAmount() {
                return UsdNewAmount;
            }

            public void setUsdNewAmount(double usdNewAmount) {
                UsdNewAmount = usdNewAmount;
            }

            public double getMinPayment() {
                return MinPayment;
            }

            public void setMinPayment(double minPayment) {
                MinPayment = minPayment;
            }

            public double getUsdMinPayment() {
                return UsdMinPayment;
            }

            public void setUsdMinPayment(double usdMinPayment) {
                UsdMinPayment = usdMinPayment;
            }

            public double getLastAmount() {
                return LastAmount;
            }

            public void setLastAmount(double lastAmount) {
                LastAmount = lastAmount;
            }

            public double getUsdLastAmount() {
                return UsdLastAmount;
            }

            public void setUsdLastAmount(double usdLastAmount) {
                UsdLastAmount = usdLastAmount;
            }

            public double getLastPayment() {
                return LastPayment;
            }

            public void setLastPayment(double lastPayment) {
                LastPayment = lastPayment;
            }

            public double getUsdLastPayment() {
                return UsdLastPayment;
            }

            public void setUsdLastPayment(double usdLastPayment) {
                UsdLastPayment = usdLastPayment;
            }

            public double getInterest() {
                return Interest;
            }

            public void setInterest(double interest) {
                Interest = interest;
            }

            public double getUsdInterest() {
                return UsdInterest;
            }

            public void setUsdInterest(double usdInterest) {
                UsdInterest = usdInterest;
            }

            public double getCreditLimit() {
                return CreditLimit;
            }

            public void setCreditLimit(double creditLimit) {
                CreditLimit = creditLimit;
            }

            public double getUsdCreditLimit() {
                return UsdCreditLimit;
            }

            public void setUsdCreditLimit(double usdCreditLimit) {
                UsdCreditLimit = usdCreditLimit;
            }

            public double getCashLimit() {
                return CashLimit;
            }

            public void setCashLimit(double cashLimit) {
                CashLimit = cashLimit;
            }

            public double getUsdCashLimit() {
                return UsdCashLimit;
            }

            public void setUsdCashLimit(double usdCashLimit) {
                UsdCashLimit = usdCashLimit;
            }

            /**
             * Returns the stored list reference with no copy. The value is null if setShopping was
             * never called.
             */
            public List<ShoppingBeanX> getShopping() {
                return Shopping;
            }

            public void setShopping(List<ShoppingBeanX> shopping) {
                Shopping = shopping;
            }

            /**
             * Declares the same eleven fields as ShoppingBean, under a distinct class name.
             * Serialized data for one type cannot be read back as the other.
             */
            public static class ShoppingBeanX implements Serializable{

                private int Id;
                private int UserId;
                private int BillId;
                private String PostDate;
                private String TransDate;
                private String CurrencyType;
                /**
                 * AmountMoney defaults to 0.0 when unset, so a missing amount looks the same as a
                 * zero-value entry.
                 */
                private double AmountMoney;
                private String Description;
                private String OppositeCardNo;
                private String OppositeName;
                private String OppositeBank;

                public int getId() {
                    return Id;
                }

                public void setId(int id) {
                    Id = id;
                }

                public int getUserId() {
                    return UserId;
                }

                public void setUserId(int userId) {
                    UserId = userId;
                }

                public int getBillId() {
                    return BillId;
                }

                public void setBillId(int billId) {
                    BillId = billId;
                }

                public String getPostDate() {
                    return PostDate;
                }

                public void setPostDate(String postDate) {
                    PostDate = postDate;
                }

                public String getTransDate() {
                    return TransDate;
                }

                public void setTransDate(String transDate) {
                    TransDate = transDate;
                }

                public String getCurrencyType() {
                    return CurrencyType;
                }

                public void setCurrencyType(String currencyType) {
                    CurrencyType = currencyType;
                }

                public double getAmountMoney() {
                    return AmountMoney;
                }

                public void setAmountMoney(double amountMoney) {
                    AmountMoney = amountMoney;
                }

                public String getDescription() {
                    return Description;
                }

                public void setDescription(String description) {
                    Description = description;
                }

                /**
                 * OppositeCardNo, OppositeName and OppositeBank are stored exactly as given.
                 * Nothing formats, masks or validates them.
                 */
                public String getOppositeCardNo() {
                    return OppositeCardNo;
                }

                public void setOppositeCardNo(String oppositeCardNo) {
                    OppositeCardNo = oppositeCardNo;
                }

                public String getOppositeName() {
                    return OppositeName;
                }

                public void setOppositeName(String oppositeName) {
                    OppositeName = oppositeName;
                }

                public String getOppositeBank() {
                    return OppositeBank;
                }

                public void setOppositeBank(String oppositeBank) {
                    OppositeBank = oppositeBank;
                }
            }
        }
    }
}
