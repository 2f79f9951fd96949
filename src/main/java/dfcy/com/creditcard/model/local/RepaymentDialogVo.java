/*
 * Carries preformatted Strings for the date, repayment count, fee, amount, poundage, trade money
 * and needed balance. The seven-argument constructor fills every field at once, and setters can
 * replace any of them later. Since amounts, fees and counts are all text, nothing here adds,
 * rounds or formats them.
 */
package dfcy.com.creditcard.model.local;

/**
 * 还款 时弹出的确认界面
 */

public class RepaymentDialogVo {

    /**
     * Every field is a String, so a blank or null value reaches the reader unchanged.
     */
    private String date;
    private String repaymentNum;
    private String repaymentFee;
    private String repaymentMoney;
    private String repaymentPoundage;
    private String tradeMoney;
    private String needYue;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRepaymentNum() {
        return repaymentNum;
    }

    public void setRepaymentNum(String repaymentNum) {
        this.repaymentNum = repaymentNum;
    }

    public String getRepaymentFee() {
        return repaymentFee;
    }

    public void setRepaymentFee(String repaymentFee) {
        this.repaymentFee = repaymentFee;
    }

    public String getRepaymentMoney() {
        return repaymentMoney;
    }

    public void setRepaymentMoney(String repaymentMoney) {
        this.repaymentMoney = repaymentMoney;
    }

    public String getRepaymentPoundage() {
        return repaymentPoundage;
    }

    public void setRepaymentPoundage(String repaymentPoundage) {
        this.repaymentPoundage = repaymentPoundage;
    }

    public String getTradeMoney() {
        return tradeMoney;
    }

    public void setTradeMoney(String tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public String getNeedYue() {
        return needYue;
    }

    public void setNeedYue(String needYue) {
        this.needYue = needYue;
    }

    /**
     * All seven parameters are Strings in field order. Passing, say, the fee where the money
     * amount belongs still compiles and silently swaps the two stored values. Declaring this
     * constructor also removes Java's implicit no-argument one.
     */
    public RepaymentDialogVo(String date, String repaymentNum, String repaymentFee, String repaymentMoney, String repaymentPoundage, String tradeMoney, String needYue) {
        this.date = date;
        this.repaymentNum = repaymentNum;
        this.repaymentFee = repaymentFee;
        this.repaymentMoney = repaymentMoney;
        this.repaymentPoundage = repaymentPoundage;
        this.tradeMoney = tradeMoney;
        this.needYue = needYue;
    }

}
