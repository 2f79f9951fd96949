/*
 * Holds one reply of Code, Msg and a single DataBean telling whether something can be claimed and
 * for what amount. Data is null until set, so check it before reading its fields.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

public class SingleRedInfo implements Serializable {

    private String Code;
    private String Msg;
    private DataBean Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        /**
         * Has a getter but no setter, and reads as false whenever it was never filled.
         */
        private boolean CanGetRedEnv;
        /**
         * A double, so amounts such as 0.1 are held only approximately; round before showing or
         * comparing them.
         */
        private double Amount;

        public boolean isCanGetRedEnv() {
            return CanGetRedEnv;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }
    }
}
