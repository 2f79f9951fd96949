// Stand-in for the INTSIG bank-card recognition engine (CCREngine). Only the result type the app
// reads is here; the stand-in scanner gives an empty one: it recognises nothing.
package com.intsig.ccrengine;

import java.io.Serializable;

public class CCREngine {

    public static class ResultData implements Serializable {
        private String cardInsName;
        private String cardNumber;
        private String cardHolderName;

        public String getCardInsName() {
            return cardInsName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCardHolderName() {
            return cardHolderName;
        }
    }
}
