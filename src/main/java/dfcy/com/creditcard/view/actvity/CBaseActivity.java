/*
 * Base activity with a fixed start-up sequence: onCreate sets mContext and the preference cache
 * and registers the page in ActivityUtils before running the four abstract hooks, so a subclass
 * must set its layout in loadViewLayout before the later hooks look up views. setTitle remembers
 * the title so initTitleView can apply it again once the bar is wired. onDestroy removes the page
 * from ActivityUtils before the platform teardown.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dfcy.com.creditcard.App;
import dfcy.com.creditcard.R;
import dfcy.com.creditcard.di.component.ActivityComponent;
import dfcy.com.creditcard.di.component.DaggerPerConfigComponent;
import dfcy.com.creditcard.di.module.ActivityModule;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.util.view.ActivityUtils;

/**
 * 基类 Activity（模板方法）：onCreate 中依次调用 loadViewLayout、findViewById、setListener、processLogic
 */
public abstract class CBaseActivity extends AppCompatActivity {
    protected String tag = getClass().getSimpleName();
    protected Context mContext;
    public SharePreferenceUtil sp;

    private String mTitle;
    private ActivityComponent mActivityComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Every page opens the same preference file, CreditLocalCache, so stored values are shared
        // across activities.
        sp = new SharePreferenceUtil(this, "CreditLocalCache");
        // Paired with removeActivity in onDestroy; a subclass that skips super.onDestroy leaves
        // the page registered.
        ActivityUtils.getInstance().addActivity(this);
        loadViewLayout();
        findViewById();
        setListener();
        processLogic();
    }

    /**
     * 加载布局（setContentView）
     */
    protected abstract void loadViewLayout();

    /**
     * 查找控件
     */
    protected abstract void findViewById();

    /**
     * 设置监听
     */
    protected abstract void setListener();

    /**
     * 业务逻辑
     */
    protected abstract void processLogic();

    /**
     * Shows the title in the layout's title bar (tv_common_title).
     */
    public void setTitle(String title) {
        mTitle = title;
        // When the layout has no tv_common_title yet, findViewById returns null and the text is
        // only kept in mTitle.
        View titleView = findViewById(R.id.tv_common_title);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    /**
     * The title bar's back icon closes the page; the title text is shown again.
     */
    protected void initTitleView() {
        View leftIcon = findViewById(R.id.left_icon);
        if (leftIcon != null) {
            leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // A title set before the bar existed is applied now.
        if (mTitle != null) {
            setTitle(mTitle);
        }
    }

    public ActivityComponent getActivityComponent() {
        // Built on first use and kept, so repeated calls on one activity return the same
        // component; it needs the App instance to be available.
        if (mActivityComponent == null) {
            mActivityComponent = DaggerPerConfigComponent.builder()
                    .applicationComponent(App.getInstance().getApplicationComponent())
                    .build()
                    .activityComponent(new ActivityModule(this));
        }
        return mActivityComponent;
    }

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string instead of an exception.
            return "";
        }
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
