package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import dfcy.com.creditcard.App;
import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityBaseBinding;
import dfcy.com.creditcard.di.component.ActivityComponent;
import dfcy.com.creditcard.di.component.DaggerPerConfigComponent;
import dfcy.com.creditcard.di.module.ActivityModule;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.util.view.ActivityUtils;

/**
 * 基类 Activity：页面布局通过 DataBinding 放入 activity_base 的 container 中，
 * 提供标题栏、依赖注入组件、Toast 和跳转方法
 */
public class BaseActivity<SV extends ViewDataBinding> extends AppCompatActivity {
    // 子页面布局的 binding
    protected SV bindingView;
    // 基础布局（工具栏 + 内容容器）的 binding
    protected ActivityBaseBinding mBaseBinding;
    public SharePreferenceUtil sp;
    protected CheckDoubleClickListener checkDoubleClickListener;
    protected Context mContext;

    private String mTitle;
    private ActivityComponent mActivityComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        sp = new SharePreferenceUtil(this, "CreditLocalCache");
        ActivityUtils.getInstance().addActivity(this);
    }

    /**
     * Inflates the page layout with data binding into activity_base's container. The base tool
     * bar stays hidden unless a page without its own title bar (tv_common_title) sets a title.
     */
    @Override
    public void setContentView(int layoutResID) {
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.container, false);
        View content = bindingView != null ? bindingView.getRoot()
                : getLayoutInflater().inflate(layoutResID, mBaseBinding.container, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        content.setLayoutParams(params);
        mBaseBinding.container.addView(content);
        getWindow().setContentView(mBaseBinding.getRoot());

        mBaseBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (mTitle != null) {
            setTitle(mTitle);
        }
    }

    /**
     * Returns a plain View, as Activity did before API 26, so that passing the result to an
     * overloaded method such as PopupWindow.showAtLocation(View|IBinder, ...) is not ambiguous.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * Shows the title in the page's title bar and in the base tool bar.
     */
    public void setTitle(String title) {
        mTitle = title;
        if (mBaseBinding == null) {
            return;
        }
        mBaseBinding.titleTv.setText(title);
        View titleView = mBaseBinding.container.findViewById(R.id.tv_common_title);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        } else if (titleView == null) {
            mBaseBinding.toolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The page title bar's back icon closes the page; the title text is shown again.
     */
    protected void initTitleView() {
        if (mBaseBinding == null) {
            return;
        }
        View leftIcon = mBaseBinding.container.findViewById(R.id.left_icon);
        if (leftIcon != null) {
            leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (mTitle != null) {
            setTitle(mTitle);
        }
    }

    /**
     * Built once per activity on the application component.
     */
    public ActivityComponent getActivityComponent() {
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

    /**
     * Starts cls with the bundle as the intent's extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 当前版本名
     */
    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
