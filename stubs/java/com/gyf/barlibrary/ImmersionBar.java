// Stand-in for the gyf ImmersionBar library: lays an activity's content under a transparent status
// bar, with dark or light status-bar icons and an optional navigation-bar colour, applied by init().
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private final Activity mActivity;
    private boolean mDarkFont = false;
    private boolean mStatusBarColorTransformEnable = true;
    private int mNavigationBarColor = 0;
    private boolean mNavigationBarColorSet = false;

    private ImmersionBar(Activity activity) {
        this.mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        this.mDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar statusBarColorTransformEnable(boolean enable) {
        this.mStatusBarColorTransformEnable = enable;
        return this;
    }

    /** Takes a colour resource id, like the library. */
    public ImmersionBar navigationBarColor(int navigationBarColorRes) {
        if (mActivity != null) {
            this.mNavigationBarColor = ContextCompat.getColor(mActivity, navigationBarColorRes);
            this.mNavigationBarColorSet = true;
        }
        return this;
    }

    public void init() {
        if (mActivity == null) {
            return;
        }
        Window window = mActivity.getWindow();
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (mNavigationBarColorSet) {
            window.setNavigationBarColor(mNavigationBarColor);
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** Called from onDestroy by base screens; this stand-in holds nothing that needs releasing. */
    public void destroy() {
    }
}
