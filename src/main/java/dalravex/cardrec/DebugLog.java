package dalravex.cardrec;

import android.util.Log;

/**
 * Logging for the card recognition screens. Messages are written only while
 * RecCardManager.isUseLog() is on; a null message is logged as "null".
 */
final class DebugLog {
    private static final String TAG = "dalravex";

    private DebugLog() {
    }

    private static boolean enabled() {
        return RecCardManager.getInstance().isUseLog();
    }

    static void i(String msg) {
        if (enabled()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    static void d(String msg) {
        if (enabled()) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    static void w(String msg) {
        if (enabled()) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    static void e(String msg) {
        if (enabled()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
