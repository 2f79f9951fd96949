/*
 * Routes log calls through one gate: each public method passes a level code (0 info through 4
 * error) to print, which drops the message unless it is non-empty and AppConfig.isDebugMode is
 * true, then supplies a default tag and calls the matching android.util.Log method.
 */
package dfcy.com.creditcard.util;

import android.text.TextUtils;
import android.util.Log;

import dfcy.com.creditcard.constant.AppConfig;

/**
 * log日志
 */

public class MyLog {
    public static void i(String tag, String meg) {
        print(0, tag, meg);
    }

    public static void w(String tag, String meg) {
        print(1, tag, meg);
    }

    public static void d(String tag, String meg) {
        print(2, tag, meg);
    }

    public static void v(String tag, String meg) {
        print(3, tag, meg);
    }

    public static void e(String tag, String meg) {
        print(4, tag, meg);
    }

    private static void print(int type, String tagStr, String meg) {
        if (TextUtils.isEmpty(meg) || !AppConfig.isDebugMode) {
            return;
        }
        String tag;
        // TextUtils.isEmpty is true for null or empty text, so either kind of tag falls back to
        // dfcy.
        if (TextUtils.isEmpty(tagStr)) {
            tag = "dfcy";
        } else {
            tag = tagStr;
        }
        switch (type) {
            case 0:
                Log.i(tag, meg);
                break;
            case 1:
                Log.w(tag, meg);
                break;
            case 2:
                Log.d(tag, meg);
                break;
            case 3:
                Log.v(tag, meg);
                break;
            case 4:
                Log.e(tag, meg);
                break;
            default:
                break;
        }
    }
}
