package dfcy.com.creditcard.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;

import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.SharePreferenceUtil;

/**
 * Fragment base of the main tabs and their pages: initView() runs once, as soon as the layout is
 * created (the host calls the pages' public refresh methods, e.g. BillFragment.myCardsInfo(),
 * before it shows them, so their fields must be set by then); initImmersionBar() (the status bar)
 * is deferred until the page is first visible and runs again each time it becomes visible.
 */
public abstract class BaseLazyFragment extends Fragment {
    protected View mRootView;
    protected Context mContext;
    protected SharePreferenceUtil sp;
    protected CheckDoubleClickListener checkDoubleClickListener;
    protected ImmersionBar mImmersionBar;

    // 布局是否已创建（initView 已调用）
    private boolean isPrepared;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        sp = new SharePreferenceUtil(getActivity(), "CreditLocalCache");
        if (mRootView == null) {
            mRootView = inflater.inflate(setLayoutId(), container, false);
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isPrepared) {
            isPrepared = true;
            initView();
        }
        if (getUserVisibleHint()) {
            initImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isPrepared) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isPrepared) {
            initImmersionBar();
        }
    }

    /**
     * 布局 id
     */
    protected abstract int setLayoutId();

    /**
     * 初始化控件，布局创建后调用一次
     */
    protected void initView() {
    }

    protected void setListener() {
    }

    protected void initData() {
    }

    /**
     * 状态栏设置；子类在调用 super 后配置 mImmersionBar
     */
    protected void initImmersionBar() {
        if (getActivity() != null) {
            mImmersionBar = ImmersionBar.with(getActivity());
        }
    }

    public void showShortToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Starts cls with the bundle as the intent's extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(getActivity(), cls), requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
