/*
 * Builds the user's account page inside IndexMainActivity: nickname, avatar, balance, promotion
 * status, an unread-message badge, and rows that open the matching screens. initView binds the
 * views and borrows sp, webService and preferencesHelper from the host activity. It then runs
 * initData and registers a broadcast receiver. Both decide from the stored user id whether to
 * start the network requests or reset the page to its logged-out look. Each request's callback
 * fills views and the fields (userInfoNew, bankCardList, cpsStateBean) that the click handlers
 * read later.
 */
package dfcy.com.creditcard.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.remote.CpsStateInfo;
import dfcy.com.creditcard.model.remote.Eduvo;
import dfcy.com.creditcard.model.remote.MessageInfoVO;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.model.remote.YBInfovo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.actvity.AppMessageActivity;
import dfcy.com.creditcard.view.actvity.BaseActivity;
import dfcy.com.creditcard.view.actvity.BorrowingActivity;
import dfcy.com.creditcard.view.actvity.CommonWebViewActivity;
import dfcy.com.creditcard.view.actvity.CompletePerInfoActivity;
import dfcy.com.creditcard.view.actvity.CreditAuthenticaAty;
import dfcy.com.creditcard.view.actvity.IdentitySecNewActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.MyChangeActivity;
import dfcy.com.creditcard.view.actvity.MyExtendNewActivity;
import dfcy.com.creditcard.view.actvity.MyLoanActivity;
import dfcy.com.creditcard.view.actvity.MyLuckyDrawActivity;
import dfcy.com.creditcard.view.actvity.MyOilListActivity;
import dfcy.com.creditcard.view.actvity.MyShareMoenyActivity;
import dfcy.com.creditcard.view.actvity.MyfocusActivity;
import dfcy.com.creditcard.view.actvity.PersonInfoNewActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.RepaymentListNewActivity;
import dfcy.com.creditcard.view.actvity.ShowHadBankActivity;
import dfcy.com.creditcard.view.actvity.SpeedCardActivity;
import dfcy.com.creditcard.view.actvity.SystemSettingActivity;
import dfcy.com.creditcard.view.definedview.CircleImageView;
import dfcy.com.creditcard.view.dialog.MyFragmentDialog;
import dfcy.com.creditcard.view.dialog.ShareDialog;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * Clicks arrive by two routes. Rows registered with checkDoubleClickListener in setListener are
 * handled in onCheckDoubleClick. The promotion, card-query and close views go straight to onClick.
 */
public class MyFragment extends BaseLazyFragment implements OnCheckDoubleClick, AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Bank cards from the last successful getUserBanks response. The list is refilled in place and
     * passed whole to the lucky-draw screen.
     */
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList = new ArrayList<>();
    /**
     * Holds the bizLevel from getCpsStatus. It is written only when the level is neither 3 nor 4
     * and cpsBizState is 1; otherwise it keeps its previous value.
     */
    private int cpsTyle;
    /**
     * Copy of the latest promotion-state data, replaced on every getCpsStatus response whatever
     * its code. onClick treats a null here the same as levels 3 and 4.
     */
    private CpsStateInfo cpsStateBean;
    /**
     * Every request method overwrites this, so it holds whichever subscription was started last;
     * onDestroy unsubscribes it.
     */
    private Subscription mSubscription;
    private CircleImageView myCircleHead;
    private RelativeLayout rlAllOrder, rlLimitTest, rlShareMoney, rlMyHead, rlMyInfo,
            rlMyBill, rlMyOil, rlMyDeposit, rlMyShare, rlMyLuck, rlMyFollow, rlMyChange, rlMyLoan, rlMyBank, rlMySet,
            rlMyMessage,rlMyPromote,rlMyExtend,rlNoExtend,rlMyPromote2,rlLookCard,rlQueryCard;
    private TextView tvApplyType, tvApplyType2,tvQuickcard,tvProQuery,tvBillChange,tvNeedCard,goApplyCredit,tvUserNickname, tvToLogin, tvNewImg,tvPushIcon;
    private ImageView ivCustom,ivCloseLayout,ivCloseImage;
    public WebService webService;
    SharePreferenceUtil sp;
    Context context;
    private ShareDialog shareDialog;

    /**
     * Set only after a "0000" getUserInfo response and null until then. While null, the head row
     * opens the login screen and the bank row opens identity verification.
     */
    private UserInfo userInfoNew;
    /**
     * The upgradeLevel2 value, recorded under the same condition as cpsTyle.
     */
    private String level2;

    private PreferencesHelper preferencesHelper;
    /**
     * Created in initView; the click handlers build their own local Intents instead of using this
     * one.
     */
    private Intent intent;
    /**
     * Becomes true once initView has bound the views.
     */
    protected boolean isCreated = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_center;
    }

    @Override
    protected void initView() {
        super.initView();
        // Context must be set first because initData, the receiver registration and the dialogs
        // built later all use it.
        context = getActivity();
        //视图控件初始化
        isCreated = true;
        // Every lookup runs against the root view inflated from fragment_my_center. A missing id
        // leaves a null field, and setListener or initData would then fail on it.
        rlMyHead = (RelativeLayout) mRootView.findViewById(R.id.rl_my_head);
        rlAllOrder = (RelativeLayout) mRootView.findViewById(R.id.rl_all_order);
        rlLimitTest = (RelativeLayout) mRootView.findViewById(R.id.rl_limit_test);
        rlShareMoney = (RelativeLayout) mRootView.findViewById(R.id.rl_share_money);
        rlLookCard = (RelativeLayout) mRootView.findViewById(R.id.rl_look_card);
        rlQueryCard = (RelativeLayout) mRootView.findViewById(R.id.rl_query_card);
        rlMyPromote = (RelativeLayout) mRootView.findViewById(R.id.rl_my_promote);
        rlMyInfo = (RelativeLayout) mRootView.findViewById(R.id.rl_my_info);
        rlMyBill = (RelativeLayout) mRootView.findViewById(R.id.rl_my_bill);
        rlMyOil = (RelativeLayout) mRootView.findViewById(R.id.rl_my_oil);
        rlMyDeposit = (RelativeLayout) mRootView.findViewById(R.id.rl_my_deposit);
        rlMyShare = (RelativeLayout) mRootView.findViewById(R.id.rl_my_share);
        rlMyLuck = (RelativeLayout) mRootView.findViewById(R.id.rl_my_luck);
        rlMyFollow = (RelativeLayout) mRootView.findViewById(R.id.rl_my_follow);
        rlMyChange = (RelativeLayout) mRootView.findViewById(R.id.rl_my_change);
        rlMyLoan = (RelativeLayout) mRootView.findViewById(R.id.rl_my_loan);
        rlMyBank = (RelativeLayout) mRootView.findViewById(R.id.rl_my_bank);
        rlMySet = (RelativeLayout) mRootView.findViewById(R.id.rl_my_set);
        rlMyMessage = (RelativeLayout) mRootView.findViewById(R.id.rl_my_message);
        rlMyExtend= (RelativeLayout) mRootView.findViewById(R.id.rl_my_extend);
        rlNoExtend=(RelativeLayout)mRootView.findViewById(R.id.rl_no_extend);
        rlMyPromote2= (RelativeLayout) mRootView.findViewById(R.id.rl_my_promote2);

        tvUserNickname = (TextView) mRootView.findViewById(R.id.tv_user_nickname);
        tvToLogin = (TextView) mRootView.findViewById(R.id.tv_to_login);
        tvBillChange = (TextView) mRootView.findViewById(R.id.tv_bill_change);
        tvNewImg = (TextView) mRootView.findViewById(R.id.tv_new_img);
        tvApplyType = (TextView) mRootView.findViewById(R.id.tv_apply_type);
        tvApplyType2= (TextView) mRootView.findViewById(R.id.tv_apply_type2);
        myCircleHead = (CircleImageView) mRootView.findViewById(R.id.my_circle_head);
        ivCustom = (ImageView) mRootView.findViewById(R.id.iv_custom);
        ivCloseLayout=(ImageView) mRootView.findViewById(R.id.iv_close_layout);
        ivCloseImage=(ImageView)mRootView.findViewById(R.id.iv_close_image);

        tvNeedCard=(TextView)mRootView.findViewById(R.id.tv_need_card);
        goApplyCredit=(TextView)mRootView.findViewById(R.id.go_apply_credit);
        tvProQuery=(TextView)mRootView.findViewById(R.id.tv_pro_query);
        tvQuickcard=(TextView)mRootView.findViewById(R.id.tv_quick_card);
        tvPushIcon= (TextView) mRootView.findViewById(R.id.tv_push_icon);

        // These casts need the host to be IndexMainActivity, or a ClassCastException is thrown.
        // The shared objects must be in place before initData, which reads sp and
        // preferencesHelper at once.
        sp = ((IndexMainActivity) getActivity()).sp;
        webService = ((IndexMainActivity) getActivity()).webService;
        // The share dialog is built once with this fragment as its click target, and the share row
        // reuses it by toggling it.
        shareDialog = new ShareDialog(context, R.style.MyDialog, R.layout.share_dialog, this);
        preferencesHelper = ((IndexMainActivity) getActivity()).preferencesHelper;

        // initData runs before setListener, so the first requests are already in flight when the
        // click listeners are attached.
        initData();
        setListener();

        intent = new Intent();
        // The receiver is registered after the first load, so broadcasts only cause later
        // refreshes. onDestroy unregisters it with the same context.
        registerBoradcastReceiver();
    }

    @Override
    protected void setListener() {
        // A single listener instance serves all the rows below, and it calls back
        // onCheckDoubleClick on this fragment.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        rlMyHead.setOnClickListener(checkDoubleClickListener);
        rlAllOrder.setOnClickListener(checkDoubleClickListener);
        rlLimitTest.setOnClickListener(checkDoubleClickListener);
        rlShareMoney.setOnClickListener(checkDoubleClickListener);
        rlMyInfo.setOnClickListener(checkDoubleClickListener);
        rlMyBill.setOnClickListener(checkDoubleClickListener);
        rlMyOil.setOnClickListener(checkDoubleClickListener);
        rlMyDeposit.setOnClickListener(checkDoubleClickListener);
        rlMyShare.setOnClickListener(checkDoubleClickListener);
        rlMyLuck.setOnClickListener(checkDoubleClickListener);
        rlMyFollow.setOnClickListener(checkDoubleClickListener);
        rlMyChange.setOnClickListener(checkDoubleClickListener);
        rlMyLoan.setOnClickListener(checkDoubleClickListener);
        rlMyBank.setOnClickListener(checkDoubleClickListener);
        rlMySet.setOnClickListener(checkDoubleClickListener);
        rlMyMessage.setOnClickListener(checkDoubleClickListener);
        ivCustom.setOnClickListener(checkDoubleClickListener);
        goApplyCredit.setOnClickListener(checkDoubleClickListener);

        // These six views skip checkDoubleClickListener and are handled in onClick.
        rlMyPromote.setOnClickListener(this);
        rlMyPromote2.setOnClickListener(this);
        ivCloseLayout.setOnClickListener(this);
        ivCloseImage.setOnClickListener(this);
        rlLookCard.setOnClickListener(this);
        rlQueryCard.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A non-empty stored user id counts as logged in. The three requests then fill the page
        // asynchronously, each updating its own views in whatever order the responses arrive.
        if (!TextUtils.isEmpty(sp.getUserId())) {
            tvQuickcard.setTextColor(context.getResources().getColor(R.color.black_9));
            tvProQuery.setTextColor(context.getResources().getColor(R.color.black_9));
            getUserInfo();
            getUserBanks();
            getCpsStatus();
        } else {
            // Logged-out reset: restores the default nickname, apply label, portrait and a zero
            // balance, and shows the share row instead of the second promotion row. It also
            // reveals the login prompt, undoing whatever an earlier login displayed.
            tvUserNickname.setText("用户昵称");
            tvApplyType.setText("申请理财师");
            rlShareMoney.setVisibility(View.VISIBLE);
            rlMyPromote2.setVisibility(View.GONE);
            tvQuickcard.setTextColor(context.getResources().getColor(R.color.black_3));
            tvProQuery.setTextColor(context.getResources().getColor(R.color.black_3));
            tvApplyType.setTextColor(context.getResources().getColor(R.color.black_3));
            myCircleHead.setImageResource(R.drawable.head_portrait);
            tvToLogin.setVisibility(View.VISIBLE);
            tvBillChange.setText("0.0 ¥");
        }

        // Compares the running app's version name with the value saved under NEWVERSION. Any
        // mismatch shows the new-version marker, and only equal strings hide it.
        String oldVersion = ((BaseActivity) getActivity()).getVersionName();
        String newVersion = (String) preferencesHelper.getValueByKey(getActivity(), PreferencesHelper.NEWVERSION, "");
        if (!newVersion.equals(oldVersion)) {
            tvNewImg.setVisibility(View.VISIBLE);
        } else {
            tvNewImg.setVisibility(View.GONE);
        }

    }

    private void registerBoradcastReceiver() {
        // Eight actions, which onReceive groups into a full refresh, a profile-plus-cards refresh
        // and a cards-only refresh.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("dfcy.com.creditCard.loginSuccess");
        myIntentFilter.addAction("dfcy.com.creditCard.loginOut");
        myIntentFilter.addAction("dfcy.com.creditCard.refreshMy");
        myIntentFilter.addAction("bindsuccess");
        myIntentFilter.addAction("deleteSuccess");
        myIntentFilter.addAction("identitysuccess");
        myIntentFilter.addAction("setdefaultsuccess");
        myIntentFilter.addAction("withdrawSucc");

        // 注册广播
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * This field initializer runs when the fragment is constructed, so the receiver already exists
     * when registerBoradcastReceiver passes it in.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Login, logout, refresh and identity success all rerun initData, which picks the
            // logged-in or logged-out layout from the stored user id.
            if (action.equals("dfcy.com.creditCard.loginSuccess") ||
                    action.equals("dfcy.com.creditCard.loginOut")) {
                initData();
            }
            if (action.equals("dfcy.com.creditCard.refreshMy") ||
                    action.equals("identitysuccess")) {
                initData();
            }
            // After a withdrawal only the profile (and with it the balance) and the card list are
            // reloaded, and only while a user id is stored.
            if (action.equals("withdrawSucc")) {
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    getUserInfo();
                    getUserBanks();
                }
            }
            // Binding, removing or re-defaulting a card reloads just the bank list.
            if (action.equals("bindsuccess") ||
                    action.equals("deleteSuccess") ||
                    action.equals("setdefaultsuccess") ) {
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    getUserBanks();
                }
            }
        }
    };

    private void unregisterBoradcastReceiver() {
        if (mBroadcastReceiver != null) {
            // Uses the same context that registerBoradcastReceiver registered with.
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }


    public void getUserInfo() {
        // Each request is signed with a fresh timestamp and nonce from Utils. The same timestamp
        // string fills two parameters.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // If the host supplied no web service, nothing is requested and the profile views keep
        // their current values.
        if (webService != null) {
            mSubscription = webService.getUserInfo(nonce + "", timespan, timespan).compose(RxUtils.<UserInfo>applySchedulers())
                    .subscribe(new Subscriber<UserInfo>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only timeouts show a toast. Other errors are just logged, and the
                            // page keeps its previous values.
                            if (e instanceof SocketTimeoutException) {
                                showShortToast("网络连接超时了");
                            }
                            MyLog.d("dd", e.getMessage());
                        }

                        @Override
                        public void onNext(UserInfo userInfo) {
                            MyLog.d("dd", " code  " + userInfo.getCode());
                            // "0000" is the only code treated as success. Any other code shows the
                            // server's message as a short toast and leaves the views unchanged.
                            if (userInfo.getCode().equals("0000")) {

                                // An empty nickname falls back to the user name, and whichever one
                                // is shown is also saved to sp.
                                if (!TextUtils.isEmpty(userInfo.getData().getNickName())) {
                                    tvUserNickname.setText(userInfo.getData().getNickName());

                                    sp.setNickName(userInfo.getData().getNickName());
                                } else {
                                    tvUserNickname.setText(userInfo.getData().getUserName());
                                    sp.setNickName(userInfo.getData().getUserName());
                                }

                                // MemoryPolicy.NO_CACHE makes Picasso skip its memory cache, so a
                                // changed avatar is fetched again rather than reused. Without a
                                // URL, the default portrait is loaded.
                                if (!TextUtils.isEmpty(userInfo.getData().getAvatarUrl())) {
                                    sp.setAvatarUrl(userInfo.getData().getAvatarUrl());
                                    Picasso.with(context).load(userInfo.getData().getAvatarUrl()).memoryPolicy(MemoryPolicy.NO_CACHE).into(myCircleHead);
                                } else {
                                    Picasso.with(context).load(R.drawable.head_portrait).memoryPolicy(MemoryPolicy.NO_CACHE).into(myCircleHead);
                                }

                                if (!TextUtils.isEmpty(sp.getUserId())){
                                    // The balance goes through Utils.formatFloatNumber with " ¥"
                                    // appended. A logged-out state gets the fixed zero text
                                    // instead.
                                    tvBillChange.setText(Utils.formatFloatNumber(userInfo.getData().getBalance()) + " ¥");
                                }else{
                                    tvBillChange.setText("0.0 ¥");
                                }
                                tvToLogin.setVisibility(View.GONE);

                                // Wraps the returned data in a new UserInfo, which the head,
                                // lucky-draw and bank rows hand to their screens.
                                userInfoNew = new UserInfo();
                                userInfoNew.setData(userInfo.getData());
                            } else {
                                Toast.makeText(context, userInfo.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    private void getUserBanks() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Signed like getUserInfo. The card list changes only on a "0000" response.
        mSubscription = webService.getUserBanks("-1", "0", "0", "10", nonce + "", timespan, timespan).compose(RxUtils.<UserBankInfo>applySchedulers())
                .subscribe(new Subscriber<UserBankInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(UserBankInfo userBankInfo) {
                        if (userBankInfo.getCode().equals("0000")) {
                            // clear followed by addAll replaces the old cards. For example, two
                            // stored cards and a response with three leave exactly those three. On
                            // error or another code, the previous list stays.
                            if (bankCardList.size() > 0) {
                                bankCardList.clear();
                            }
                            bankCardList.addAll(userBankInfo.getData().getDatas());
                        }
                    }
                });
    }




    /**
     * 我要推广，申请审核状态
     */
    public void getCpsStatus() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Signed like the other requests. The response both updates the promotion area and
        // replaces cpsStateBean.
        mSubscription = webService.getCpsState(1, nonce + "", timespan, timespan).compose(RxUtils.<CpsStateInfo>applySchedulers())
                .subscribe(new Subscriber<CpsStateInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(CpsStateInfo cpsState) {
                        // cpsStateBean is replaced before the code check, so even a non-"0000"
                        // response's data becomes what onClick later inspects.
                        cpsStateBean = new CpsStateInfo();
                        cpsStateBean.setData(cpsState.getData());
                        if (cpsState.getCode().equals("0000")) {
                            // Level 3 shows the promotion label in black_9, hides the share row
                            // and shows the second promotion row. onClick still answers this level
                            // with the dialog.
                            if (cpsState.getData().getBizLevel()==3){
                                tvApplyType.setText("我的推广");
                                rlShareMoney.setVisibility(View.GONE);
                                rlMyPromote2.setVisibility(View.VISIBLE);
                                tvApplyType.setTextColor(context.getResources().getColor(R.color.black_9));
                                tvApplyType2.setTextColor(context.getResources().getColor(R.color.black_9));

                            }else if(cpsState.getData().getBizLevel()==4){
                                // Level 4 returns the area to the apply label in black_3 with the
                                // share row, the same look as logged out.
                                tvApplyType.setTextColor(context.getResources().getColor(R.color.black_3));
                                tvApplyType.setText("申请理财师");
                                rlShareMoney.setVisibility(View.VISIBLE);
                                rlMyPromote2.setVisibility(View.GONE);

                            }else{
                                // Every other level shows the promotion label and the second
                                // promotion row in black_3. These are the levels whose promotion
                                // click opens MyExtendNewActivity.
                                tvApplyType.setTextColor(context.getResources().getColor(R.color.black_3));
                                tvApplyType2.setTextColor(context.getResources().getColor(R.color.black_3));
                                tvApplyType.setText("我的推广");
                                rlShareMoney.setVisibility(View.GONE);
                                rlMyPromote2.setVisibility(View.VISIBLE);
                                // cpsTyle and level2 are updated only when cpsBizState is 1;
                                // otherwise they keep earlier values.
                                if (cpsState.getData().getCpsBizState()==1){
                                    cpsTyle = cpsState.getData().getBizLevel();
                                    level2 = cpsState.getData().getUpgradeLevel2();
                                }
                            }

                        }else if(cpsState.getCode().equals("9994")){
                            // Code 9994 shows no toast. It resets the promotion area to the apply
                            // state, like level 4, while any other non-success code shows the
                            // server message.
                            tvApplyType.setText("申请理财师");
                            tvApplyType.setTextColor(context.getResources().getColor(R.color.black_3));
                            rlShareMoney.setVisibility(View.VISIBLE);
                            rlMyPromote2.setVisibility(View.GONE);

                        } else {
                            Toast.makeText(context, cpsState.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getEduInfo() {
        String timespan = Utils.getTimespan();
        // Reached only from the limit-test row and only with a stored user id. The page to open is
        // chosen after the response.
        int nonce = Utils.getNonce();
        mSubscription = webService.getEduInfo(nonce + "", timespan, timespan).compose(RxUtils.<Eduvo>applySchedulers())
                .subscribe(new Subscriber<Eduvo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }

                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(Eduvo eduvo) {
                        if (eduvo.getCode().equals("0000")) {
                            Intent intent = null;
                            long dateTimeTo =  new Date().getTime();
                            // Expiry in epoch milliseconds: now plus the stored expires_in seconds
                            // times 1000. For example, expires_in "3600" gives now + 3,600,000.
                            // parseInt needs the stored value to be a decimal integer string.
                            long Expires = dateTimeTo + (Integer.parseInt(sp.getExpires_in()) * 1000);
                            // Non-null data opens the completed-test page, and null data opens the
                            // test page. Both URLs carry the same expiry, stored access token and
                            // user id in their query.
                            if (eduvo.getData() != null) {
                                intent = new Intent(context, CommonWebViewActivity.class);
                                intent.putExtra("isShowTitle", true);
                                intent.putExtra("title", "额度测试");
                                intent.putExtra("url", "https://portal.example/user/edu_complete.aspx?e="+Expires+"&a="+preferencesHelper.getValueByKey(context,PreferencesHelper.ACCESSTOKEN, "")+"&u="+sp.getUserId()+"&l=1");
                                startActivity(intent);
                            }else{
                                intent = new Intent(context, CommonWebViewActivity.class);
                                intent.putExtra("isShowTitle", true);
                                intent.putExtra("title", "额度测试");
                                intent.putExtra("url", "https://portal.example/user/edu.aspx?e="+Expires+"&a="+preferencesHelper.getValueByKey(context,PreferencesHelper.ACCESSTOKEN, "")+"&u="+sp.getUserId()+"&l=1");
                                startActivity(intent);
                            }
                        }else {
                            // A non-success code opens no page and only shows the server message.
                            showShortToast(eduvo.getMsg());
                        }
                    }
                });
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onCheckDoubleClick(View v) {
        // Rows registered with checkDoubleClickListener arrive here. Most cases need a stored user
        // id and otherwise open the login screen.
        switch (v.getId()) {
            case R.id.rl_my_message:
                if (!TextUtils.isEmpty(sp.getUserId())){
                    // Request code 105 lets onActivityResult refresh the unread badge when the
                    // message screen returns, unless its result code is 30 or 57.
                    startActivityForResult(AppMessageActivity.class,105);
                }else{
                    startActivity(PwdLoginActivity.class);
                }

                break;
            case R.id.iv_custom: {
                // The customer-service web page opens without a login check.
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("url", "http://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID");
                intent.putExtra("title", getResources().getString(R.string.custom_service_online));
                startActivity(intent);
                break;
            }
            case R.id.rl_my_head:

                if (!TextUtils.isEmpty(sp.getUserId())) {
                    // A logged-in user whose profile has not loaded yet (userInfoNew null) is also
                    // sent to login. The profile screen is started with request code 56, and a
                    // result code of 57 from it makes onActivityResult reload the profile.
                    if (userInfoNew != null) {
                        Intent intent = new Intent();
                        intent.setClass(context, PersonInfoNewActivity.class);
                        intent.putExtra("userInfo", userInfoNew);
                        startActivityForResult(intent, 56);
                    } else {
                        startActivity(PwdLoginActivity.class);
                    }
                } else {
                    startActivity(PwdLoginActivity.class);
                }

                break;
            //全部订单
            case R.id.rl_all_order:

                if (!TextUtils.isEmpty(sp.getUserId())) {
                    startActivity(BorrowingActivity.class);
                } else {
                    startActivity(PwdLoginActivity.class);
                }

                break;
            //额度测试
            case R.id.rl_limit_test:
                if (TextUtils.isEmpty(sp.getUserId())){
                    startActivity(PwdLoginActivity.class);
                }else{
                    // The target page is decided later, in getEduInfo's response.
                    getEduInfo();
                }
                break;
            //邀请有赏
            case R.id.rl_share_money:
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    startActivity(MyShareMoenyActivity.class);
                } else {
                    startActivity(PwdLoginActivity.class);
                }
                break;
            //个人信息
            case R.id.rl_my_info:
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    startActivity(CompletePerInfoActivity.class);
                } else {
                    startActivity(PwdLoginActivity.class);
                }

                break;
            //我的账单
            case R.id.rl_my_bill:
                ((IndexMainActivity) getActivity()).jumpMy();
                break;
            //我的零钱
            case R.id.rl_my_change:
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    Intent intent1 = new Intent(getActivity(), MyChangeActivity.class);
                    startActivity(intent1);
                } else {
                    startActivity(PwdLoginActivity.class);
                }

                break;
            //我的油卡
            case R.id.rl_my_oil:

                if (!TextUtils.isEmpty(sp.getUserId())){
                    Intent intent2 = new Intent(getActivity(), MyOilListActivity.class);
                    startActivity(intent2);
                }else{
                    startActivity(PwdLoginActivity.class);
                }

                break;
            //我关注的产品
            case R.id.rl_my_follow:
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    startActivity(MyfocusActivity.class);
                } else {
                    startActivity(PwdLoginActivity.class);
                }

                break;
            //历史押金
            case R.id.rl_my_deposit:
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    // The screen to open is decided by toAuthYBInfo's response.
                    toAuthYBInfo();
                } else {
                    startActivity(PwdLoginActivity.class);
                }

                break;
            case R.id.rl_my_share:
                // The same dialog instance is toggled, so a second tap while it is showing closes
                // it.
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                } else {
                    shareDialog.show();
                }
                break;
            //抽奖管理
            case R.id.rl_my_luck:

                if (!TextUtils.isEmpty(sp.getUserId())){
                    Intent intent3 = new Intent(getActivity(), MyLuckyDrawActivity.class);
                    // bankCardList and userInfoNew are sent as they stand. If their requests have
                    // not finished, the list may be empty and the profile null.
                    intent3.putExtra("bankCardList", bankCardList);
                    intent3.putExtra("userInfo", userInfoNew);
                    startActivity(intent3);
                }else{
                    startActivity(PwdLoginActivity.class);
                }

                break;
            //借款管理
            case R.id.rl_my_loan:

                if (!TextUtils.isEmpty(sp.getUserId())){
                    startActivity(MyLoanActivity.class);
                }else{
                    startActivity(PwdLoginActivity.class);
                }

                break;
            //提现账户
            case R.id.rl_my_bank:
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    // The bank screen opens only with a loaded profile whose real name and ID
                    // number are both non-empty; any gap opens identity verification instead.
                    if (userInfoNew != null &&
                            userInfoNew.getData().getRealName() != null &&
                            !TextUtils.isEmpty(userInfoNew.getData().getRealName()) &&
                            userInfoNew.getData().getIdNO() != null &&
                            !TextUtils.isEmpty(userInfoNew.getData().getIdNO())) {
                        Intent intent5 = new Intent(getActivity(), ShowHadBankActivity.class);
                        intent5.putExtra("userInfo", userInfoNew);
                        intent5.putExtra("setFlag", 0);
                        intent5.putExtra("bankManage", 0);
                        startActivity(intent5);
                    } else {
                        startActivity(new Intent(getActivity(), IdentitySecNewActivity.class));
                    }
                } else {
                    startActivity(PwdLoginActivity.class);
                }

                break;
            case R.id.rl_my_set:
                // Settings and the quick-card screen open without a login check.
                startActivity(SystemSettingActivity.class);
                break;
            case R.id.go_apply_credit:
                startActivity(SpeedCardActivity.class);
                break;
            default:
                break;
        }
    }

    private void toAuthYBInfo() {
        Utils.getDateStr3();
        // Signed like the other requests. The response decides between the authentication screen
        // and the repayment list.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.getAuthYBInfo(nonce + "", timespan, timespan).compose(RxUtils.<YBInfovo>applySchedulers())
                .subscribe(new Subscriber<YBInfovo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }

                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(YBInfovo rly) {
                        // A non-success code or an empty list falls to the else branch, which
                        // opens authentication with only the deposit type.
                        if (rly.getCode().equals("0000") && !rly.getData().getDatas().isEmpty()) {
                            // Only the first entry's audit status is checked here; an empty list
                            // opens authentication as below.
                            YBInfovo.DataEntity.DatasEntity datasEntity = rly.getData().getDatas().get(0);
                            // Audit status 4 or 5 opens authentication in alter mode with the
                            // audit status, error, message and the entry itself. return skips the
                            // account-type scan.
                            if (datasEntity.getAuditStatusInt().equals("4") ||
                                    datasEntity.getAuditStatusInt().equals("5")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "deposit");
                                bundle.putBoolean("isAlter", true);
                                bundle.putString("AuditStatusInt", datasEntity.getAuditStatusInt());
                                bundle.putString("AuditError", datasEntity.getAuditError());
                                bundle.putString("AuditMessage", datasEntity.getAuditMessage());
                                bundle.putSerializable("YBInfovo", datasEntity);
                                startActivity(CreditAuthenticaAty.class, bundle);
                                return;
                            }

                            // Otherwise, any entry with account type "1" opens the repayment list.
                            // Example: entries (status "2", type "0") and (status "1", type "1"):
                            // the first is not 4 or 5, and the second has type "1", so the
                            // repayment list opens.
                            boolean isAuth = false;
                            for (int i = 0; i < rly.getData().getDatas().size(); i++) {
                                List<YBInfovo.DataEntity.DatasEntity> datas = rly.getData().getDatas();
                                if (datas.get(i).getAccountType().equals("1")) {
                                    isAuth = true;
                                    break;
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "deposit");
                            if (isAuth) {
                                startActivity(RepaymentListNewActivity.class, bundle);
                            } else {
                                startActivity(CreditAuthenticaAty.class, bundle);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "deposit");
                            startActivity(CreditAuthenticaAty.class, bundle);
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes are checked before the request code, so a 30 or 57 result from any screen
        // takes precedence over request 105. For example, request 105 returning 57 reloads the
        // profile, not the badge.
        if (resultCode == 30) {
            // Result code 30 reloads the promotion status and with it cpsStateBean.
            getCpsStatus();
        } else if (resultCode == 57) {
            getUserInfo();
        }else if(requestCode==105){
            getUserMsg();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered first. Then the most recent request is unsubscribed so its
        // callback no longer touches views.
        unregisterBoradcastReceiver();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons, colour transform off, navigation bar in colorPrimary; init()
        // applies the chain.
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.
                statusBarColorTransformEnable(false).
                navigationBarColor(R.color.colorPrimary).
                init();
    }


    @Override
    public void onClick(View view) {
        // Handles the views set with setListener(this), which skip checkDoubleClickListener.
        switch (view.getId()){
            case R.id.rl_my_promote:
                //判断是否登录
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    // Missing promotion data, level 3 and level 4 all show the same dialog. Only
                    // other levels open MyExtendNewActivity.
                    if (cpsStateBean == null || cpsStateBean.getData()==null){
                        MyFragmentDialog myFragmentDialog = new MyFragmentDialog(context, R.style.MyDialog, R.layout.my_fragment_dialog);
                        myFragmentDialog.show();
                    }else{
                        if(cpsStateBean.getData().getBizLevel()==3){
                            MyFragmentDialog myFragmentDialog = new MyFragmentDialog(context, R.style.MyDialog, R.layout.my_fragment_dialog);
                            myFragmentDialog.show();
                        }else if(cpsStateBean.getData().getBizLevel()==4){
                            MyFragmentDialog myFragmentDialog = new MyFragmentDialog(context, R.style.MyDialog, R.layout.my_fragment_dialog);
                            myFragmentDialog.show();
                        }else{
                            startActivity(MyExtendNewActivity.class);
                        }
                    }
                } else {
                    startActivity(PwdLoginActivity.class);
                }


                break;
            case R.id.rl_look_card:
                // Both card rows show the same fragment_qidai_dialog to a logged-in user and send
                // anyone else to login.
                if (TextUtils.isEmpty(sp.getUserId())){
                    startActivity(PwdLoginActivity.class);
                }else{
                    //查看制卡
                    MyFragmentDialog myFragmentDialog1 = new MyFragmentDialog(context,R.style.MyDialog,R.layout.fragment_qidai_dialog);
                    myFragmentDialog1.show();
                }

                break;
            case R.id.rl_query_card:
                if (TextUtils.isEmpty(sp.getUserId())){
                    startActivity(PwdLoginActivity.class);
                }else{
                    //查询审核
                    MyFragmentDialog myFragmentDialog2 = new MyFragmentDialog(context,R.style.MyDialog,R.layout.fragment_qidai_dialog);
                    myFragmentDialog2.show();
                }

                break;
            case R.id.rl_my_promote2:
                //判断是否登录
                if (!TextUtils.isEmpty(sp.getUserId())) {
                    // Same decision as the rl_my_promote case above.
                    if (cpsStateBean == null || cpsStateBean.getData()==null){
                        MyFragmentDialog myFragmentDialog = new MyFragmentDialog(context, R.style.MyDialog, R.layout.my_fragment_dialog);
                        myFragmentDialog.show();
                    }else{
                        if(cpsStateBean.getData().getBizLevel()==3){
                            MyFragmentDialog myFragmentDialog = new MyFragmentDialog(context, R.style.MyDialog, R.layout.my_fragment_dialog);
                            myFragmentDialog.show();
                        }else if(cpsStateBean.getData().getBizLevel()==4){
                            MyFragmentDialog myFragmentDialog = new MyFragmentDialog(context, R.style.MyDialog, R.layout.my_fragment_dialog);
                            myFragmentDialog.show();
                        }else{
                            startActivity(MyExtendNewActivity.class);
                        }
                    }
                } else {
                    startActivity(PwdLoginActivity.class);
                }

                break;

            case R.id.iv_close_image:
                // Each close icon hides only its own banner layout, and nothing is saved.
                rlNoExtend.setVisibility(View.GONE);
                break;
            case R.id.iv_close_layout:
                rlMyExtend.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * 获取消息
     */
    public void getUserMsg() {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Called only from onActivityResult for request 105. Signed like the other requests.
        mSubscription = webService.getMsgsInfo("1", nonce + "", timespan, timespan).compose(RxUtils.<MessageInfoVO>applySchedulers())
                .subscribe(new Subscriber<MessageInfoVO>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }

                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(MessageInfoVO userMessageInfo) {
                        if (userMessageInfo.getCode().equals("0000")) {
                            // The badge shows only when a last message exists and the unread count
                            // is above zero. For example, a last message with a count of 0 hides
                            // it. Non-success codes hide it, while onError leaves it unchanged.
                            if (userMessageInfo.getData().getLastMsg()!=null){
                                //判断是否存在未读消息
                                if (userMessageInfo.getData().getNotReadCount()>0){
                                    tvPushIcon.setVisibility(View.VISIBLE);
                                }else{
                                    tvPushIcon.setVisibility(View.GONE);
                                }

                            }else{
                                tvPushIcon.setVisibility(View.GONE);
                            }

                        } else {
                            tvPushIcon.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
