// Stand-in for Umeng's common SDK configuration (see MobclickAgent): it only keeps the log flag.
package com.umeng.commonsdk;

public class UMConfigure {
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
