/*
 * Percent-encodes a string by writing every UTF-8 byte as %XX in uppercase hex, letters and digits
 * included. Null stays null and an empty string gives "". For example, "aé" becomes "%61%C3%A9".
 */
package dfcy.com.creditcard.data.remote;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class UrlUtil {
    private static final int RADIX = 16;

    public static String encodeUrlParamValue(String content) {
        if (content == null) {
            return null;
        } else {
            StringBuilder buf = new StringBuilder();
            Charset charset = Charset.forName("UTF-8");
            ByteBuffer bb = charset.encode(content);

            while (bb.hasRemaining()) {
                // Masking with 255 turns a negative byte back into 0–255. For example, 0xC3 read
                // as -61 becomes 195, whose nibbles 12 and 3 print as "C3".
                int b = bb.get() & 255;
                buf.append("%");
                char hex1 = Character.toUpperCase(Character.forDigit(b >> 4 & 15, 16));
                char hex2 = Character.toUpperCase(Character.forDigit(b & 15, 16));
                buf.append(hex1);
                buf.append(hex2);
            }

            return buf.toString();
        }
    }
}
