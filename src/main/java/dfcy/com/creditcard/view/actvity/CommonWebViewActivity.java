/*
 * Hosts a WebView for an H5 page set up by intent extras, with optional sharing to QQ, WeChat,
 * Weibo and Qzone. onCreate injects, sets the layout, reads extras and prepares the bars and share
 * clients in initData, configures the WebView in initWebView, then loads the url. The back icons
 * and the hardware Back key both go through goBack, which steps back in the web history or closes
 * the page through closePage. ShareDialog reports the chosen target to onItemClick; QQ results
 * come back through qqShareListener and Weibo results through onNewIntent into onResponse.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.CommonWebviewBinding;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.KeyBoardListener;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.view.dialog.ShareDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Common H5 page. Extras: url (page to load), title, isShowTitle (false: the bar shows the page's
 * own title instead of the given one), ShowTitle (false: the blue title bar is replaced by the
 * bare back bar), isShare with shareTitle / shareContent / imageUrl (share icon and ShareDialog),
 * finishBank and jumpType 3 (Back closes the page instead of walking the web history), isFristReg
 * and type (after a first card binding, closing the page opens the card list of that type).
 */
public class CommonWebViewActivity extends BaseActivity<CommonWebviewBinding> implements OnCheckDoubleClick,
        AdapterView.OnItemClickListener, IWeiboHandler.Response {

    /**
     * Compared by full string equality with the url extra; only an exact match turns on the
     * keyboard listener.
     */
    private static final String CHAT_URL = "http://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID";

    @Inject
    public WebService webService;

    private Context context;
    private WebView mWebview;
    private ProgressBar pbar;
    private String url;
    private String title;
    /**
     * Default true; when false, or when no title was given, onReceivedTitle writes the page's own
     * title into both title views.
     */
    private boolean isShowTitle;
    /**
     * Chooses which of the two bars, rlTitle or rlTitle1, is visible.
     */
    private boolean showTitleBar;
    private boolean isShare;
    private String shareTitle;
    private String shareContent;
    private String imageUrl;
    /**
     * Together with jumpType 3, makes goBack close the page instead of walking the history.
     */
    private boolean finishBank;
    private int jumpType;
    /**
     * Read by closePage, which opens the card list of this type only when both are set.
     */
    private boolean isFristReg;
    private String type;

    /**
     * These four exist only when isShare is true; every share path checks them for null first.
     */
    private ShareDialog shareDialog;
    private IWXAPI winxinApi;
    private Tencent mTencent;
    private IWeiboShareAPI mWeiboShareAPI;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.common_webview);
        // The page has its own title bars, so the base tool bar stays hidden.
        mBaseBinding.toolBar.setVisibility(View.GONE);
        // Kept for the dialog and toasts created in the callbacks below.
        context = this;
        mWebview = bindingView.WebView;
        pbar = bindingView.pbar;
        initData();
        initWebView();
        // A missing or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            mWebview.loadUrl(url);
        }
    }

    private void initData() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // Both title flags default to true, so a plain launch shows the given title in the blue
        // bar.
        isShowTitle = intent.getBooleanExtra("isShowTitle", true);
        showTitleBar = intent.getBooleanExtra("ShowTitle", true);
        isShare = intent.getBooleanExtra("isShare", false);
        shareTitle = intent.getStringExtra("shareTitle");
        shareContent = intent.getStringExtra("shareContent");
        imageUrl = intent.getStringExtra("imageUrl");
        finishBank = intent.getBooleanExtra("finishBank", false);
        jumpType = intent.getIntExtra("jumpType", 0);
        isFristReg = intent.getBooleanExtra("isFristReg", false);
        type = intent.getStringExtra("type");

        // the customer service chat page needs the keyboard listener
        if (CHAT_URL.equals(url)) {
            KeyBoardListener.getInstance(this).init();
        }

        // Both title views receive the same text, so whichever bar is visible shows it.
        if (showTitleBar) {
            bindingView.rlTitle.setVisibility(View.VISIBLE);
            bindingView.rlTitle1.setVisibility(View.GONE);
        } else {
            bindingView.rlTitle.setVisibility(View.GONE);
            bindingView.rlTitle1.setVisibility(View.VISIBLE);
        }
        // With isShowTitle false the given title is skipped here and the page title fills it in
        // later.
        if (isShowTitle && title != null) {
            bindingView.commonTitle.setText(title);
            bindingView.commonTitle1.setText(title);
        }
        bindingView.ivRightIcon.setVisibility(isShare ? View.VISIBLE : View.GONE);
        bindingView.tvToApply.setVisibility(View.GONE);

        // One double-click guard serves all three icons; their clicks arrive in
        // onCheckDoubleClick.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.winLeftIcon.setOnClickListener(checkDoubleClickListener);
        bindingView.winLeftIcon1.setOnClickListener(checkDoubleClickListener);
        bindingView.ivRightIcon.setOnClickListener(checkDoubleClickListener);

        if (isShare) {
            // Share clients are created only for shareable pages; this activity is passed to the
            // dialog as its item listener.
            shareDialog = new ShareDialog(context, R.style.MyDialog, R.layout.share_dialog, this);
            winxinApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            winxinApi.registerApp("YOUR_WX_APP_ID");
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
            mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
            mWeiboShareAPI.registerApp();
        }
    }

    private void initWebView() {
        WebSettings settings = mWebview.getSettings();
        // JavaScript and DOM storage are on for H5 pages; wide viewport with overview mode scales
        // the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebview.setWebViewClient(wClient);
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                pbar.setProgress(newProgress);
                // The bar hides at 100 and shows for any lower value, so each new load makes it
                // visible again.
                if (newProgress == 100) {
                    pbar.setVisibility(View.GONE);
                } else {
                    pbar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // Without a given title the bar follows the page's own title.
                if ((!isShowTitle || TextUtils.isEmpty(title)) && pageTitle != null) {
                    bindingView.commonTitle.setText(pageTitle);
                    bindingView.commonTitle1.setText(pageTitle);
                }
            }
        });
    }

    /**
     * Initialised with the fields, so it already exists when initWebView installs it during
     * onCreate.
     */
    private WebViewClient wClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
            // Only web pages stay inside; tel:, mailto: and app schemes go to the system.
            if (newUrl.startsWith("http://") || newUrl.startsWith("https://")) {
                // Loading in the same WebView keeps the history that goBack walks.
                view.loadUrl(newUrl);
                return true;
            }
            try {
                // Returning true in both branches means the WebView never loads a non-web url
                // itself; if no app handles the scheme, the thrown exception becomes a toast.
                startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(newUrl)));
            } catch (Exception e) {
                showShortToast("无法打开该链接");
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
            super.onPageStarted(view, pageUrl, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String pageUrl) {
            super.onPageFinished(view, pageUrl);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Loading stops on an error, so the progress bar stays at the last value reached.
            view.stopLoading();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // An invalid certificate is not accepted.
            handler.cancel();
        }
    };

    @Override
    public void onCheckDoubleClick(View view) {
        switch (view.getId()) {
            case R.id.win_left_icon:
            case R.id.win_left_icon1:
                goBack();
                break;
            case R.id.iv_right_icon:
                // A second tap while the dialog is open does nothing.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
        }
    }

    /**
     * Walks back through the page history first, except on bank pages (finishBank) and
     * agreements (jumpType 3), which close at once.
     */
    private void goBack() {
        // With finishBank false, jumpType 0 and a previous page, Back goes one page back; with
        // jumpType 3 it closes even when history exists; mWebview is null after onDestroy, which
        // also leads to closing.
        if (!finishBank && jumpType != 3 && mWebview != null && mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            closePage();
        }
    }

    private void closePage() {
        // Both a first-registration flag and a non-empty type are needed to open
        // RepaymentListNewActivity before this page finishes.
        if (isFristReg && !TextUtils.isEmpty(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            Intent intent = new Intent(this, RepaymentListNewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the default finish never skips the web history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Share targets in ShareDialog order: 0 QQ, 1 WeChat, 2 Weibo, 3 WeChat Moments, 4 Qzone.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The shared link is the url the page was opened with, not the one shown after in-page
        // navigation.
        String shareUrl = url;
        // Without shareTitle the blue bar's current text is used, which may be the page's own
        // title.
        String sTitle = TextUtils.isEmpty(shareTitle) ? bindingView.commonTitle.getText().toString() : shareTitle;
        String sContent = shareContent == null ? "" : shareContent;
        Bundle params = new Bundle();
        switch (position) {
            case 0:
                params.putString("title", sTitle);
                params.putString("targetUrl", shareUrl);
                params.putString("summary", sContent);
                // Without an imageUrl extra, a fixed fallback image address is sent to QQ.
                params.putString("imageUrl", imageUrl != null ? imageUrl : "https://img.example/app/30/img/256.png");
                params.putString("appName", "应用的名称");
                params.putInt("req_type", 1);
                if (mTencent != null) {
                    mTencent.shareToQQ(this, params, qqShareListener);
                }
                break;
            case 1:
                shareWeixin(shareUrl, sTitle, sContent, SendMessageToWX.Req.WXSceneSession);
                break;
            case 2:
                shareWeibo(sTitle, shareUrl, sContent);
                break;
            case 3:
                // Moments gets title and text joined by a newline as its title, e.g. "Offer" and
                // "Low rate" become "Offer\nLow rate".
                shareWeixin(shareUrl, sTitle + "\n" + sContent, sContent, SendMessageToWX.Req.WXSceneTimeline);
                break;
            case 4:
                params.putInt("req_type", 1);
                params.putString("title", sTitle);
                params.putString("summary", sContent);
                params.putString("targetUrl", shareUrl);
                // Qzone receives an empty image list.
                params.putStringArrayList("imageUrl", new ArrayList<String>());
                if (mTencent != null) {
                    mTencent.shareToQzone(this, params, qqShareListener);
                }
                break;
        }
        // The dialog closes after any position, including ones with no target.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    private IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            showShortToast("分享已取消");
        }

        @Override
        public void onComplete(Object response) {
            showShortToast("分享成功");
        }

        @Override
        public void onError(UiError e) {
            showShortToast("分享失败");
        }
    };

    private void shareWeixin(String shareUrl, String sTitle, String description, int scene) {
        // Without the client object or the installed app nothing is sent, only a toast is shown.
        if (winxinApi == null || !winxinApi.isWXAppInstalled()) {
            Toast.makeText(this, "分享失败，请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = sTitle;
        msg.description = description;
        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.hui);
        if (thumbBmp != null) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // The bitmap is compressed at full quality and then recycled; only the bytes in output
            // are kept as the thumbnail.
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
            thumbBmp.recycle();
            msg.thumbData = output.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time suffix makes each request's transaction distinct per millisecond.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        winxinApi.sendReq(req);
    }

    private void shareWeibo(String sTitle, String shareUrl, String description) {
        if (mWeiboShareAPI == null) {
            return;
        }
        // Registered again before each send, as well as in initData.
        mWeiboShareAPI.registerApp();
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = sTitle;
        mediaObject.description = description;
        mediaObject.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.hui));
        mediaObject.actionUrl = shareUrl;
        weiboMessage.mediaObject = mediaObject;
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        mWeiboShareAPI.sendRequest(this, request);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo returns its share result to this activity as a new intent; on pages without
        // sharing mWeiboShareAPI is null and nothing is handled.
        if (mWeiboShareAPI != null) {
            mWeiboShareAPI.handleWeiboResponse(intent, this);
        }
    }

    @Override
    public void onResponse(BaseResponse baseResp) {
        // Codes 0, 1 and 2 show success, cancel and failure with the error text; any other code
        // shows nothing.
        switch (baseResp.errCode) {
            case 0:
                Toast.makeText(this, R.string.weibosdk_demo_toast_share_success, Toast.LENGTH_LONG).show();
                break;
            case 1:
                Toast.makeText(this, R.string.weibosdk_demo_toast_share_canceled, Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(this, getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: " + baseResp.errMsg,
                        Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: stop loading, load an empty page, clear history, detach from the parent,
        // destroy; mWebview is then null, which goBack checks.
        if (mWebview != null) {
            mWebview.stopLoading();
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();
            ViewGroup parent = (ViewGroup) mWebview.getParent();
            if (parent != null) {
                parent.removeView(mWebview);
            }
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }
}
