// Stand-in for the com.king.photo picker module's Res: the module keeps the application context so
// it can look up its resources by name; init() is all the app calls.
package com.king.photo.util;

import android.content.Context;

public class Res {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }
}
