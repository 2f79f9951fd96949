/*
 * Shows a page passed in by intent inside an embedded WebView and, for one page title, offers an
 * apply button that submits an application to the server. onCreate injects dependencies, reads the
 * url, title and cpsStateBean extras in initData, then loads the page. wClient keeps navigation
 * inside the view, and a chrome client drives the progress bar. A tap on the apply button reaches
 * onCheckDoubleClick, which calls applyCps or sends the user to login. onActivityResult closes
 * this screen when a started activity returns code 31, and onDestroy tears down the WebView and
 * cancels the pending request.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityWebviewBinding;
import dfcy.com.creditcard.model.local.ApplyCpsNewBean;
import dfcy.com.creditcard.model.remote.ApplyCpsNewInfo;
import dfcy.com.creditcard.model.remote.CpsStateInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.KeyBoardListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> implements OnCheckDoubleClick {
    private WebView mWebview;
    private WebSettings mWebSettings;
    private String url;
    private String title;
    private boolean isShowTitle;
    private ProgressBar pbar;
    private Context context;
    private TextView tvToApply;
    @Inject
    public WebService webService;
    @Inject
    PreferencesHelper preferencesHelper;
    private Subscription mSubscription;
    /**
     * Read from the "cpsStateBean" extra; the apply request is sent only when it is present and
     * its data is null.
     */
    private CpsStateInfo cpsStateBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_webview);
        context = this;
        initTitleView();
        mWebview = bindingView.WebView;
        pbar = bindingView.pbar;
        mWebSettings = mWebview.getSettings();
        tvToApply = bindingView.tvToApply;
        // initData has to run before loadUrl because it is what sets url from the intent.
        initData();
        mWebview.setWebViewClient(wClient);
        mWebview.loadUrl(url);
        //设置加载进度
        mWebview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                pbar.setProgress(newProgress);
                pbar.postInvalidate();
                // Progress runs from 0 to 100. At 100 the bar is hidden, and nothing here makes it
                // visible again for later navigations in this activity.
                if (pbar != null && newProgress == 100) {
                    pbar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        url = getIntent().getStringExtra("url");
        // the customer service chat page needs the keyboard listener
        if (url.equals("http://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID")) {
            KeyBoardListener.getInstance(this).init();
        }
        title = getIntent().getStringExtra("title");
        // Defaults to true, so the title shows unless the caller passes false; when hidden, the
        // title view becomes INVISIBLE and keeps its space.
        isShowTitle = getIntent().getBooleanExtra("isShowTitle", true);
        cpsStateBean = (CpsStateInfo) getIntent().getSerializableExtra("cpsStateBean");
        // The apply button appears only for this exact title text; for every other title it stays
        // gone, so onCheckDoubleClick is reachable only from that page.
        if (title.equals("加入信用卡理财师，有钱赚不停")) {
            tvToApply.setVisibility(View.VISIBLE);
        } else {
            tvToApply.setVisibility(View.GONE);
        }
        if (isShowTitle) {
            setTitle(title);
        } else {
            bindingView.titleView.tvCommonTitle.setVisibility(View.INVISIBLE);
        }
        // The button's clicks are routed through CheckDoubleClickListener, which calls back
        // onCheckDoubleClick on this activity.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.tvToApply.setOnClickListener(checkDoubleClickListener);
    }

    private WebViewClient wClient = new WebViewClient() {
        //重写shouldOverrideUrlLoading方法，使点击链接后不使用其它的浏览器打开。
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here keeps followed links inside this WebView, and its history grows
            // so onKeyDown can step back through it.
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            view.stopLoading();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        }
    };
    private void applyCps(String pbizes) {
        String timestamp = Utils.getTimespan();
        int nonce = Utils.getNonce();
        ApplyCpsNewBean bean = new ApplyCpsNewBean();
        // pbizes goes straight into bizIdes; the only caller here passes "1".
        bean.setBizIdes(pbizes);
        bean.setNonce("" + nonce);
        bean.setTimestamp(timestamp);
        bean.setParamSign(timestamp);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mSubscription = webService.applyCpsNew(body).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<ApplyCpsNewInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d("dd", e.getMessage());
                        // Every failure, timeouts included, shows the same generic retry toast.
                        Toast.makeText(context, "申请提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ApplyCpsNewInfo applyCpsNewInfo) {
                        if (applyCpsNewInfo.getCode().equals("0000")) {
                            Toast.makeText(context, "申请提交成功", Toast.LENGTH_SHORT).show();
                            // Request code 32 is not checked in onActivityResult, which reacts to
                            // result code 31 from any activity started for a result.
                            startActivityForResult(ApplyPlannerSuccessActivity.class, 32);
                        } else {
                            Toast.makeText(context, applyCpsNewInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onCheckDoubleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_apply:
                // With a non-empty sp.getUserId(), a request is sent only when cpsStateBean exists
                // with null data; any other state ignores the tap. Without an id, the user is sent
                // to PwdLoginActivity and this screen closes.
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    if (cpsStateBean != null) {
                        if (cpsStateBean.getData() == null) {
                            applyCps("1");
                        }
                    }
                } else {
                    startActivity(PwdLoginActivity.class);
                    finish();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 31 is passed on to this activity's caller as 30 and the screen closes; other
        // codes leave it open.
        if (resultCode == 31) {
            setResult(30);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history. Only when there is nothing to go back to
        // does the key fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            mWebview.goBack(); //返回上个页面
            return true;
        } else
            return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onDestroy() {
        if (mWebview != null) {
            mWebview.stopLoading();
            // The WebView is emptied and removed from its parent before destroy(), as a WebView
            // must be out of the view hierarchy when destroyed; nulling mWebview makes this block
            // run at most once.
            mWebview.loadDataWithBaseURL(null, "","text/html","utf-8",null);
            mWebview.clearHistory();

            ((ViewGroup) mWebview.getParent()).removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
