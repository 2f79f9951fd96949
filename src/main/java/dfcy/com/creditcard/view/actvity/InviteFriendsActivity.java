/*
 * Shows the signed-in user's invited people for a chosen date range, and lets the user share an
 * invitation link through QQ, Qzone, WeChat or Weibo. The intent extra showFrom picks the data
 * source, the title and the share entry. A value of 1 selects the CPS list; any other value
 * selects the user list. The list is paged. indexPage and inviteUserList are shared by the
 * refresh, load-more and date-query paths, and every one of them ends in getInviteUserList or
 * getInviteCpsList. Those two methods either replace the list or append to it. Share-dialog item
 * clicks go to onItemClick, which builds the request for one platform. Weibo replies come back
 * through onNewIntent and onResponse.
 */
package dfcy.com.creditcard.view.actvity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.InviteFriendsAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityInviteFriendsBinding;
import dfcy.com.creditcard.model.remote.InviteUserInfo;
import dfcy.com.creditcard.model.remote.InviteUsersListInfo;
import dfcy.com.creditcard.model.remote.ShareInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.ShareDialog;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * Handles its own view clicks through onCheckDoubleClick, share-dialog item clicks through
 * onItemClick, and Weibo share results through onResponse.
 */
public class InviteFriendsActivity extends BaseActivity<ActivityInviteFriendsBinding> implements
        OnCheckDoubleClick, AdapterView.OnItemClickListener, IWeiboHandler.Response {
    @Inject
    public PreferencesHelper preferencesHelper;
    @Inject
    public WebService webService;
    /**
     * Holds the most recently started request. Each of the three request methods overwrites it,
     * and onDestroy cancels whatever it holds at that moment.
     */
    private Subscription mSubscription;
    /**
     * Zero-based page number, sent as a string with every list request. Pull-to-refresh and a new
     * date query reset it to 0. Load-more adds one. A failed request for a later page steps it
     * back by one.
     */
    private int indexPage = 0;
    private Context context;
    private RecyclerView mRecyclerView;
    private InviteFriendsAdapter mAdapter;
    /**
     * Backing list shared with the adapter by reference. A page-0 result replaces its contents and
     * a later page appends to them, and then the adapter is notified.
     */
    private ArrayList<InviteUsersListInfo.DataBean.DatasBean> inviteUserList = new ArrayList<InviteUsersListInfo.DataBean.DatasBean>();
    /**
     * Start date of the current query. It is first set to one month before today, and is read back
     * from the label only when the count button is pressed. The picker changes only the label, so
     * refresh and load-more keep using the stored dates until then.
     */
    private String startTime;
    /**
     * End date of the current query. It is first set to today and follows the same update rule as
     * startTime.
     */
    private String endTime;
    /**
     * Rebuilt on each date-label click. The submit and cancel handlers inside its custom layout
     * reach the picker through this field.
     */
    private TimePickerView pvCustomLunar;
    /**
     * Read from the intent with a default of 0. A value of 1 selects the CPS list and share entry
     * 5; any other value selects the user list and share entry 4.
     */
    private int showFrom;
    /**
     * Image address for the QQ share. It is used only when non-null; otherwise a fixed image
     * address is sent.
     */
    private String imageUrl;
    private String shareTitle;
    private String shareContent;
    private String sharesUrl;
    private ShareDialog shareDialog;
    private List<ShareInfo.DataBean> sharesList;
    private int sharesType;
    private IWXAPI winxinApi;
    private IWeiboShareAPI mWeiboShareAPI;
    /**
     * Invitation link built in initData from the share entry's URL plus the user id, avatar and
     * name query parameters. Every share path sends it.
     */
    private String url;
    private Tencent mTencent;
    /**
     * Sent as req_type for the QQ share. A value of 5 makes the QQ share leave out title, link and
     * summary, and suppresses the cancel toast. It starts at 1 and is never reassigned in this
     * class.
     */
    private int shareType = 1;
    /**
     * Sent as req_type for the Qzone share.
     */
    private int shareTypeZone = 1;
    /**
     * Share entry chosen from the cached list by Utils.setSharesInfo. It supplies the title,
     * content and base URL.
     */
    private ShareInfo.DataBean sharesBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come before initData, which reads preferencesHelper straight away.
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_invite_friends);
        mBaseBinding.toolBar.setVisibility(View.GONE);
        // Assigned before initData because the WeChat, Weibo and QQ factories and the share dialog
        // all receive this context.
        context = this;
        initData();
        initTitleView();
        initDefault();
        indexPage = 0;
        mRecyclerView = ((ActivityInviteFriendsBinding) bindingView).rvInviteList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // Uses the inset divider drawable in place of the default list divider.
        itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        setListener();
        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 0 with the stored dates, so the result
                // replaces the list rather than appending.
                MyLog.d("dd", "refreshLayout------------");
                indexPage = 0;
                if (showFrom == 1) {
                    getInviteCpsList(startTime, endTime);
                } else {
                    getInviteUserList(startTime, endTime);
                }
            }
        });
        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page. If that request fails, the error handler takes indexPage
                // back so that the next load-more asks for the same page again.
                indexPage += 1;
                if (showFrom == 1) {
                    getInviteCpsList(startTime, endTime);
                } else {
                    getInviteUserList(startTime, endTime);
                }
            }
        });

    }

    private void initDefault() {
        // The default query window runs from one month ago up to today, both formatted by Utils.
        // They are shown on the labels so the picker and the validation start from them.
        endTime = Utils.getNowData();
        startTime = Utils.get1MonthData();
        ((ActivityInviteFriendsBinding) bindingView).tvStartDate.setText(startTime);
        ((ActivityInviteFriendsBinding) bindingView).tvEndDate.setText(endTime);
        // Issues the count request and then the first list page. mSubscription ends up holding
        // only the list request.
        inviteUsersCount(startTime, endTime);
        if (showFrom == 1) {
            getInviteCpsList(startTime, endTime);
        } else {
            getInviteUserList(startTime, endTime);
        }

    }

    private void initData() {
        // A missing extra gives 0, which takes the user-list branch.
        showFrom = getIntent().getIntExtra("showFrom", 0);
        sharesList = preferencesHelper.getDataList(PreferencesHelper.SHARES, ShareInfo.DataBean.class);
        if (showFrom == 1) {
            setTitle(this.getResources().getString(R.string.broker_proxy_friends));
            // Picks share entry 5 for the CPS view and entry 4 otherwise, from the list cached
            // under PreferencesHelper.SHARES. The getters below read sharesBean directly, so it
            // must be non-null.
            sharesBean = Utils.setSharesInfo(5, sharesList);
        } else {
            setTitle(this.getResources().getString(R.string.broker_client_friends));
            sharesBean = Utils.setSharesInfo(4, sharesList);
        }
        shareTitle = sharesBean.getTitle();
        shareContent = sharesBean.getContent();
        sharesUrl = sharesBean.getUrl();
        // With a nickname set, the name is URL-encoded in UTF-8. If that encoding is reported as
        // unsupported, the raw nickname is used. Without a nickname, the account name is appended
        // without encoding.
        if (!TextUtils.isEmpty(sp.getNickName())) {
            try {
                url = sharesUrl + "?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + URLEncoder.encode(sp.getNickName(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                url = sharesUrl + "?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getNickName();
            }
        } else {
            url = sharesUrl + "?CpsId=" + sp.getUserId() + "&img=" + sp.getAvatarUrl() + "&name=" + sp.getUserAName();
        }
        // Registers the WeChat app id before any share request uses winxinApi.
        winxinApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        winxinApi.registerApp("YOUR_WECHAT_APP_ID");
        // Creates and registers the Weibo share client. onNewIntent later uses it to route Weibo's
        // reply to onResponse.
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
        mWeiboShareAPI.registerApp();
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        // The activity is passed to the dialog as its last argument, which matches this class
        // implementing AdapterView.OnItemClickListener for the share targets.
        shareDialog = new ShareDialog(context, R.style.MyDialog, R.layout.share_dialog, this);
    }


    private void setListener() {
        // One CheckDoubleClickListener serves all four views, so every click ends up in
        // onCheckDoubleClick, keyed by view id.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        ((ActivityInviteFriendsBinding) bindingView).tvCount.setOnClickListener(checkDoubleClickListener);
        ((ActivityInviteFriendsBinding) bindingView).tvStartDate.setOnClickListener(checkDoubleClickListener);
        ((ActivityInviteFriendsBinding) bindingView).tvEndDate.setOnClickListener(checkDoubleClickListener);
        ((ActivityInviteFriendsBinding) bindingView).rlToShare.setOnClickListener(checkDoubleClickListener);

    }

    private void inviteUsersCount(String startTime, String endTime) {
        // Asks for the invite count in the same date range. A timeout shows a toast; other errors
        // are only logged.
        mSubscription = webService.inviteUserCount(startTime, endTime)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<InviteUserInfo>() {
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
                    public void onNext(InviteUserInfo inviteUserInfo) {
                        if (inviteUserInfo.getCode().equals("0000")) {

                        } else if (inviteUserInfo.getCode().equals("9994")) {
                            // Code "9994" is treated as "no data" and shows a toast.
                            showShortToast("没有数据啦");
                        }
                    }
                });
    }

    private void getInviteUserList(String startTime, String endTime) {
        // Page size is fixed at 10, and indexPage is read at call time. For example, a second
        // load-more sends page "2".
        mSubscription = webService.inviteUserList(indexPage + "", "10", startTime, endTime)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<InviteUsersListInfo>() {
                    // Both spinner-stopping calls are made here, in onError and in onNext.
                    // Whichever path ends the request, the refresh layout never stays in its
                    // loading state.
                    @Override
                    public void onCompleted() {
                        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.finishLoadMore();
                        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.finishLoadMore();
                        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.finishRefresh();
                        // A failure on page 0 shows the empty view. On a later page the loaded
                        // rows stay, a toast is shown and the page number steps back: a failed
                        // page 3 leaves indexPage at 2, so the next load-more requests page 3
                        // again.
                        if (indexPage == 0) {
                            ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.GONE);
                            ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.VISIBLE);
                        } else {
                            ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.VISIBLE);
                            ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.GONE);
                            showShortToast("没有数据啦");
                            indexPage--;
                        }
                    }

                    @Override
                    public void onNext(InviteUsersListInfo inviteUsersListInfo) {
                        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.finishLoadMore();
                        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.finishRefresh();
                        // Only code "0000" updates the list. The total label shows
                        // pageInfo.totalCount followed by a person suffix.
                        if (inviteUsersListInfo.getCode().equals("0000")) {
                            ((ActivityInviteFriendsBinding) bindingView).tvTotalNum.setText(inviteUsersListInfo.getData().getPageInfo().getTotalCount() + "人");
                            // Page 0 replaces the whole list, which is what makes refresh and a
                            // new date query discard old rows. Later pages append.
                            if (indexPage == 0) {
                                ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.VISIBLE);
                                ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.GONE);
                                inviteUserList.clear();
                                inviteUserList.addAll(inviteUsersListInfo.getData().getDatas());
                            } else {
                                inviteUserList.addAll(inviteUsersListInfo.getData().getDatas());
                            }
                            // The adapter is created on the first successful response and holds
                            // inviteUserList itself. Later responses only call
                            // notifyDataSetChanged on it.
                            if (mAdapter == null) {
                                mAdapter = new InviteFriendsAdapter(InviteFriendsActivity.this, inviteUserList, showFrom);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                // An empty later page tells the user there is no more data. The
                                // incremented indexPage is not rolled back here.
                                if (inviteUsersListInfo.getData().getDatas().size() == 0) {
                                    showShortToast("没有数据啦");
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                            // Visibility follows the accumulated list, not this page alone, so an
                            // empty page 0 shows the no-data view.
                            if (inviteUserList.size() == 0) {
                                ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.GONE);
                                ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.VISIBLE);
                                ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.GONE);
                            }
                        } else if (inviteUsersListInfo.getCode().equals("9994")) {
                            // Code "9994" shows the empty view on page 0. On a later page it keeps
                            // the rows and shows a toast, and indexPage stays where load-more left
                            // it.
                            if (indexPage == 0) {
                                ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.GONE);
                                ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.VISIBLE);
                                ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.GONE);
                                showShortToast("没有数据啦");
                            }
                        }
                    }
                });
    }

    private void getInviteCpsList(String startTime, String endTime) {
        // Mirrors getInviteUserList against the CPS endpoint, with the same page size, paging and
        // visibility rules.
        mSubscription = webService.inviteCPSLIST(indexPage + "", "10", startTime, endTime)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<InviteUsersListInfo>() {
                    @Override
                    public void onCompleted() {
                        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.finishLoadMore();
                        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.finishLoadMore();
                        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.finishRefresh();
                        if (indexPage == 0) {
                            ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.GONE);
                            ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.VISIBLE);
                        } else {
                            ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.VISIBLE);
                            ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.GONE);
                            showShortToast("没有数据啦");
                            // Steps the page back after a failed later page, exactly as in the
                            // user-list handler.
                            indexPage--;
                        }
                    }

                    @Override
                    public void onNext(InviteUsersListInfo inviteUsersListInfo) {
                        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.finishLoadMore();
                        ((ActivityInviteFriendsBinding) bindingView).refreshLayout.finishRefresh();
                        // Unlike the user list, the total here comes from data.getCount() rather
                        // than from pageInfo.
                        if (inviteUsersListInfo.getCode().equals("0000")) {
                            ((ActivityInviteFriendsBinding) bindingView).tvTotalNum.setText(inviteUsersListInfo.getData().getCount() + "人");
                            if (indexPage == 0) {
                                ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.VISIBLE);
                                ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.GONE);
                                inviteUserList.clear();
                                inviteUserList.addAll(inviteUsersListInfo.getData().getDatas());
                            } else {
                                inviteUserList.addAll(inviteUsersListInfo.getData().getDatas());
                            }
                            if (mAdapter == null) {
                                mAdapter = new InviteFriendsAdapter(InviteFriendsActivity.this, inviteUserList, showFrom);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                if (inviteUsersListInfo.getData().getDatas().size() == 0) {
                                    showShortToast("没有数据啦");
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                            if (inviteUserList.size() == 0) {
                                ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.GONE);
                                ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.VISIBLE);
                                ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.GONE);
                            }
                        } else if (inviteUsersListInfo.getCode().equals("9994")) {
                            if (indexPage == 0) {
                                ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.GONE);
                                ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                ((ActivityInviteFriendsBinding) bindingView).llData.setVisibility(View.VISIBLE);
                                ((ActivityInviteFriendsBinding) bindingView).rlNoData.setVisibility(View.GONE);
                                // As in the user list, a "9994" answer on a later page leaves
                                // indexPage incremented.
                                showShortToast("没有数据啦");
                            }
                        }
                    }
                });
    }

    private void initLunarPicker(final TextView tv) {

        // The picker opens on the current date, not on the date already shown in the label.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so this sets 1 February 2000 as the earliest selectable
        // date.
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // Month 12 lies past December. The default lenient Calendar rolls it forward to 30 January
        // 2051.
        endDate.set(2050, 12, 30);
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes the chosen date into the label that opened the picker. startTime and
                // endTime are not changed until the count button is pressed.
                tv.setText(Utils.getSelectTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        // The custom layout replaces the library's buttons, so confirming and
                        // cancelling must be wired by hand.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel_time);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current wheel selection to onTimeSelect,
                                // and it must run before dismiss.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Flips the picker's current lunar mode instead of using
                                // isChecked, so it stays correct only while the box and the picker
                                // start in the same state.
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                // When checked, the year column gets weight 0.8 and the others 1.
                                // When unchecked, the year gets 1 and the others 1.1.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1, isChecked ? 1 : 1.1f);
                            }
                        });

                    }

                    // Assumes the year wheel is child 0 of the timepicker view, and that every
                    // child uses LinearLayout parameters.
                    private void setTimePickerChildWeight(View v, float yearWeight, float weight) {
                        ViewGroup timePicker = (ViewGroup) v.findViewById(R.id.timepicker);
                        View year = timePicker.getChildAt(0);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) year.getLayoutParams();
                        lp.weight = yearWeight;
                        year.setLayoutParams(lp);
                        // Starts at 1 so that the year column keeps its own weight.
                        for (int i = 1; i < timePicker.getChildCount(); i++) {
                            View childAt = timePicker.getChildAt(i);
                            LinearLayout.LayoutParams childLp = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                            childLp.weight = weight;
                            childAt.setLayoutParams(childLp);
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();


    }

    @Override
    public void onCheckDoubleClick(View v) {
        // A date label builds a fresh picker bound to that label and shows it. The count button
        // validates the labels and reloads from page 0. The share area toggles the share dialog.
        switch (v.getId()) {
            case R.id.tv_start_date:
                initLunarPicker(((ActivityInviteFriendsBinding) bindingView).tvStartDate);
                pvCustomLunar.show();
                break;
            case R.id.tv_end_date:
                initLunarPicker(((ActivityInviteFriendsBinding) bindingView).tvEndDate);
                pvCustomLunar.show();
                break;
            case R.id.tv_count:
                // The dates are copied into the fields before validation, so even a rejected pair
                // replaces the stored dates used by refresh and load-more.
                startTime = ((ActivityInviteFriendsBinding) bindingView).tvStartDate.getText().toString();
                endTime = ((ActivityInviteFriendsBinding) bindingView).tvEndDate.getText().toString();
                if (checkCondition(startTime, endTime)) {
                    indexPage = 0;
                    if (showFrom == 1) {
                        getInviteCpsList(startTime, endTime);
                    } else {
                        getInviteUserList(startTime, endTime);
                    }

                }
                break;
            case R.id.rl_to_share:

                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                } else {
                    shareDialog.show();
                }
                break;
        }

    }

    /**
     * Returns true only when every check passes. The first failing check shows its toast and ends
     * the chain. For example, a start date of today with an end date of yesterday fails at the
     * order check.
     */
    private boolean checkCondition(String startTime, String endTime) {
        boolean flag = false;
        if (TextUtils.isEmpty(startTime)) {
            showShortToast("开始日期不能为空");
        } else if (TextUtils.isEmpty(endTime)) {
            showShortToast("结束日期不能为空");
        } else if (Utils.getLongTimeYMD(startTime) > Utils.getLongTimeYMD(endTime)) {
            showShortToast("开始日期必须小于结束日期");
        } else if (Utils.getLongTimeYMD(startTime) > Utils.getCurentTime()) {
            showShortToast("开始日期不能大于当前时间");
        } else if (Utils.getLongTimeYMD(endTime) > Utils.getCurentTime()) {
            showShortToast("结束日期不能大于当前时间");
        } else if (Utils.getLongTimeYMD(startTime) < Utils.getLongTimeYMD(Utils.get6MonthData())) {
            showShortToast("开始日期不能小于当前日期前推6个月之前");
        } else if (Utils.getLongTimeYMD(endTime) < Utils.getLongTimeYMD(Utils.get6MonthData())) {
            showShortToast("结束日期不能小于当前日期前推6个月之前");
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions map to targets: 0 QQ, 1 WeChat chat, 2 Weibo, 3 WeChat Moments, 4 Qzone. Each
        // branch closes the dialog if it is still showing.
        Bundle params = new Bundle();
        switch (position) {
            case 0:
                // Because shareType stays 1, the title, link and summary are always added here.
                if (shareType != 5) {
                    params.putString("title", shareTitle);
                    params.putString("targetUrl", url);
                    params.putString("summary", shareContent);
                }
                // imageUrl is used when set; otherwise the fixed image address is sent.
                if (imageUrl != null) {
                    params.putString("imageUrl", imageUrl);
                } else {
                    params.putString("imageUrl", "https://images.example/app/30/img/256.png");
                }
                params.putString("appName", "应用的名称");
                params.putInt("req_type", shareType);
                doShareToQQ(params);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 1:
                shareWeixinFriendUrl(url, shareTitle, shareContent);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 2:
                getWebpageObjUrl(shareTitle, url, shareContent, mWeiboShareAPI, this);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 3:
                shareWeixinUrl(url, shareTitle, shareContent);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
            case 4:
                // Qzone uses its own req_type field and a list of image addresses instead of a
                // single string.
                params.putInt("req_type", shareTypeZone);
                params.putString("title", shareTitle);
                params.putString("summary", shareContent);
                params.putString("targetUrl", url);
                ArrayList<String> imageUrls = new ArrayList<>();
                // The list is empty, so the Qzone post carries no image.
                params.putStringArrayList("imageUrl", imageUrls);
                doShareToQzone(params);
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                break;
        }

    }

    private void doShareToQQ(final Bundle params) {

        // Posts the QQ share to the main-thread handler from the QQ SDK and skips it if mTencent
        // is null.
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mTencent != null) {
                    mTencent.shareToQQ(InviteFriendsActivity.this, params, qqShareListener);
                }

            }
        });

    }

    private void doShareToQzone(final Bundle params) {
        // Same main-thread posting and null guard as doShareToQQ, but for Qzone.
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mTencent != null) {
                    mTencent.shareToQzone(InviteFriendsActivity.this, params, qqShareListener);
                }
            }
        });

    }

    /**
     * Shared by the QQ and Qzone shares. Each callback shows a toast; the cancel toast is skipped
     * when shareType is 5.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            if (shareType != 5) {
                Utils.toastMessage(InviteFriendsActivity.this, "onCancel: ");
            }
        }

        @Override
        public void onComplete(Object response) {
            Utils.toastMessage(InviteFriendsActivity.this, "onComplete: " + response.toString());
        }

        @Override
        public void onError(UiError e) {
            Utils.toastMessage(InviteFriendsActivity.this, "onError: " + e.errorMessage, "e");
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        // Weibo returns to this activity with a new intent. Passing it to the Weibo client is what
        // triggers onResponse.
        super.onNewIntent(intent);

        // 从微博分享返回当前应用时，接收微博客户端返回的数据
        mWeiboShareAPI.handleWeiboResponse(intent, this);
    }


    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Codes 0, 1 and 2 show the success, canceled and failed toasts, and the failed toast
        // appends errMsg. Any other code shows nothing.
        switch (baseResponse.errCode) {
            case 0:
                Toast.makeText(context, R.string.weibosdk_demo_toast_share_success, Toast.LENGTH_LONG).show();
                break;
            case 1:
                Toast.makeText(context, R.string.weibosdk_demo_toast_share_canceled, Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(context,
                        getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: " + baseResponse.errMsg,
                        Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * 分享网页链接到微博。
     */
    public void getWebpageObjUrl(String title, String url, String description, IWeiboShareAPI mWeiboShareAPI, Activity mActivity) {
        // The null check reads the field, while the calls use the parameter. onItemClick passes
        // the field in, so both refer to the same client.
        if (this.mWeiboShareAPI != null) {
            mWeiboShareAPI.registerApp();
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

            WebpageObject mediaObject = new WebpageObject();
            // Each web page object gets a fresh GUID as its identifier.
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = title;
            mediaObject.description = description;
            // The thumbnail is decoded from the same app mipmap that the WeChat shares use.
            mediaObject.setThumbImage(BitmapFactory.decodeResource(this.getResources(), R.mipmap.hui));
            mediaObject.actionUrl = url;
            weiboMessage.mediaObject = mediaObject;

            // 初始化从第三方到微博的消息请求
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            // 用transaction唯一标识一个请求
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = weiboMessage;

            // 发送请求消息到微博，唤起微博分享界面
            mWeiboShareAPI.sendRequest(this, request);
        }
    }

    /**
     * 分享链接
     *
     * @param url
     * @param title
     * @param description 微信好友的分享代码
     */
    public void shareWeixinFriendUrl(String url, String title, String description) {
        // Returns early with a toast when WeChat is not installed, so no request is built.
        if (!winxinApi.isWXAppInstalled()) {
            Toast.makeText(context, "分享失败，请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        // A null or empty description is sent as an empty string.
        if (!TextUtils.isEmpty(description)) {
            msg.description = description;
        } else {
            msg.description = "";
        }

        // The thumbnail bitmap is recycled inside bmpToByteArray once it has been compressed.
        Bitmap thumbBmp = BitmapFactory.decodeResource(this.getResources(), R.mipmap.hui);
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneSession sends the link to a chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        winxinApi.sendReq(req);
    }

    /**
     * 分享链接
     *
     * @param url
     * @param title
     * @param description 微信朋友圈的分享代码
     */
    public void shareWeixinUrl(String url, String title, String description) {

        if (!winxinApi.isWXAppInstalled()) {
            Toast.makeText(context, "分享失败，请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // The description is joined onto the title after a newline, so it appears with the title
        // in the Moments post.
        msg.title = title + "\n" + description;
        msg.description = description;

        Bitmap thumbBmp = BitmapFactory.decodeResource(this.getResources(), R.mipmap.hui);
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneTimeline posts the link to Moments instead of a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        winxinApi.sendReq(req);


    }

    /**
     * Compresses to JPEG at quality 100 and returns the bytes. With needRecycle true the bitmap
     * must not be used after this call.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // Recycling comes after compress, because compressing a recycled bitmap would fail.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // Prefixes the type to the current time in milliseconds. For example, "webpage" at 1234 ms
        // gives "webpage1234", and a null type gives just "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // Cancels the request still held in mSubscription before the activity is torn down,
        // skipping it if it has already ended.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
