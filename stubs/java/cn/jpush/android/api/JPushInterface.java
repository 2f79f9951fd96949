// Stand-in for the JPush (Jiguang push) SDK's JPushInterface: the push service is not available,
// so init, onResume and setAlias do nothing and no push ever arrives.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    /** No alias is registered; the callback is never called. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
    }
}
