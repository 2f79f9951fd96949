// Stand-in for the INTSIG engines' CommonUtil: the diagnostic text shown after a failed scanner
// start (package name and app key).
package com.intsig.ccrengine;

import android.content.Context;

public class CommonUtil {

    public static String getPkgSigKeyLog(Context context, String appKey) {
        return "package: " + context.getPackageName() + "\nappKey: " + appKey;
    }
}
