/*
 * Produces an HMAC-SHA256 signature of a string with a given key and returns it as Base64 text;
 * one static method, no stored state.
 */
package dfcy.com.creditcard.util;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HMAC {

    //用HmacSHA256算法和给定的秘钥计算签名并Base64编码，失败时返回秘钥
    public static String hmac(String data, String psw) {
        String signature = psw;

        SecretKeySpec signingKey = new SecretKeySpec(psw.getBytes(), "HmacSHA256");
        try {
            Mac mac = null;
            mac = Mac.getInstance("HmacSHA256");
            mac.init(signingKey);
            mac.update(data.getBytes());
            byte[] rawHmac = mac.doFinal();

            // Base64.DEFAULT wraps output and ends it with a newline: the 32-byte digest becomes
            // 44 characters plus a trailing line break in the returned string.
            signature = new String(Base64.encode(rawHmac, Base64.DEFAULT));
            System.out.println(signature);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return signature;
    }
}
