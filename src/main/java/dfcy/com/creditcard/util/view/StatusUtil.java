/*
 * Turns integer repayment codes into display labels for the view layer. Both methods are stateless
 * lookups, and any code they do not list maps to an empty string.
 */
package dfcy.com.creditcard.util.view;

public class StatusUtil {

    /**
     * Maps a repayment method code (1, 2 or 3) to its bracketed label. Any other value, such as 0
     * or 4, returns "" and adds no text where it is shown.
     */
    public static String setRepayTple(int type){
        String repayType = "";
        if (type == 1) {
            repayType = "[储蓄卡还款]";
        } else if (type == 2) {
            repayType = "[预约还款]";
        } else if (type == 3) {
            repayType = "[智能代还]";
        }
        return repayType;
    }

    /**
     * Walks the status codes from -1 to 6 in order. A code outside that range, for example 7,
     * falls through every branch and returns "".
     */
    public static String setRepayStatus(int type){
        String repayStatus = "";
        //还款状态:-1=还款失败，0=待还款，1=已成功，2=还款中，3=等待退款，4=退款中，5=退款成功，6=退款失败
        if (type == -1) {
            repayStatus = "还款失败";
        } else if (type == 0) {
            repayStatus = "待还款";
        } else if (type == 1) {
            repayStatus = "已成功";
        } else if (type == 2) {
            repayStatus = "还款中";
        } else if (type == 3) {
            repayStatus = "等待退款";
        } else if (type == 4) {
            repayStatus = "退款中";
        } else if (type == 5) {
            repayStatus = "退款成功";
        } else if (type == 6) {
            repayStatus = "退款失败";
        }
        return repayStatus;
    }
}
