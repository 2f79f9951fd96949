package dfcy.com.creditcard.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic helpers.
 */
public class Arith {

    /**
     * Rounds v half-up to the given number of decimal places, e.g. round(0.0512, 3) gives 0.051.
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return new BigDecimal(Double.toString(v)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
