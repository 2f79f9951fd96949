// Stand-in for Umeng's analytics SDK (MobclickAgent). The served AAR's classes carry Java 7 class
// files without stack map frames, which a JVM refuses to verify, so they cannot run under
// Robolectric. Nothing is reported anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void setSessionContinueMillis(long millis) {
    }

    public static void onPause(Context context) {
    }
}
