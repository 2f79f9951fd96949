// Stand-in for Umeng's common SDK configuration (see MobclickAgent): nothing is configured.
package com.umeng.commonsdk;

public class UMConfigure {
    public static void setLogEnabled(boolean enabled) {
    }
}
