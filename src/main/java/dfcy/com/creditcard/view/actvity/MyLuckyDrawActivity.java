/*
 * Shows the user's lottery state from four independent requests and lets the user draw, browse
 * records, invite friends or withdraw winnings. Each loader owns its own subscription field,
 * cancels the previous one before subscribing, and writes one view when its reply has code "0000",
 * so replies may land in any order. luckCount is the only state shared between loading and acting:
 * getLuckCount writes it and doLuckDraw reads it before calling the server. bankCardList and
 * userInfo arrive once as intent extras and are read only by toWithDraw.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityMyLuckyBinding;
import dfcy.com.creditcard.model.remote.InviteLuckInfo;
import dfcy.com.creditcard.model.remote.ListLuckDrawsInfo;
import dfcy.com.creditcard.model.remote.LuckDrawCountInfo;
import dfcy.com.creditcard.model.remote.LuckDrawInfo;
import dfcy.com.creditcard.model.remote.LuckDrawMoneyInfo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

/**
 * 我的抽奖: draws left (luckDrawCount), prize pool (luckDrawMoney), invited users
 * (invitationRegusterCount) and the latest win (getListLuckDraws). "抽奖" calls luckDraw and reloads
 * all of them. Records open LuckyDetailActivity / InviteDetailActivity; "提现" withdraws the won
 * money like the 零钱 page, using the extras bankCardList and userInfo from the My tab.
 */
public class MyLuckyDrawActivity extends BaseActivity<ActivityMyLuckyBinding> implements OnCheckDoubleClick {

    @Inject
    WebService webService;
    @Inject
    PreferencesHelper preferencesHelper;

    private Context context;
    /**
     * Holds only the luckDraw request; the loaders use their own fields, so a reload never cancels
     * a draw in flight.
     */
    private Subscription mSubscription;
    private Subscription mCountSubscription;
    private Subscription mMoneySubscription;
    private Subscription mInviteSubscription;
    private Subscription mLastLuckSubscription;
    /**
     * Null when the extra is missing, which toWithDraw treats the same as having no cards.
     */
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList;
    /**
     * Not reloaded here, so toWithDraw checks the balance as it was when this screen opened.
     */
    private UserInfo userInfo;
    /**
     * Draws left, as last reported by luckDrawCount.
     */
    private int luckCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_my_lucky);
        setTitle("我的抽奖");
        initTitleView();
        bankCardList = (ArrayList<UserBankInfo.DataBean.DatasBean>) getIntent().getSerializableExtra("bankCardList");
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");

        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.tvDoLucky.setOnClickListener(checkDoubleClickListener);
        bindingView.tvLuckyRecord.setOnClickListener(checkDoubleClickListener);
        bindingView.tvDrawMoney.setOnClickListener(checkDoubleClickListener);
        bindingView.tvInviteRecord.setOnClickListener(checkDoubleClickListener);
        bindingView.tvInviteFriend.setOnClickListener(checkDoubleClickListener);
        bindingView.tvRule.setOnClickListener(checkDoubleClickListener);
        loadAll();
    }

    /**
     * Called from onCreate and again after each successful draw. The four calls do not depend on
     * one another.
     */
    private void loadAll() {
        getLuckCount();
        getLuckMoney();
        getInviteCount();
        getLastLuck();
    }

    /**
     * Reads a number that the server may send as a number or as a string; anything else is 0.
     */
    private static double toNumber(Object value) {
        // String.valueOf lets a String "5" and a boxed 5.0 both parse to 5.0. Text such as "abc"
        // or "" lands in the catch and gives 0, so a malformed field shows as 0 instead of
        // throwing.
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void getLuckCount() {
        String timestamp = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Cancelling first means a reload triggered by a draw replaces, rather than races, an
        // earlier count request still in flight; the other loaders do the same.
        RxUtils.unsubscribe(mCountSubscription);
        mCountSubscription = webService.luckDrawCount(nonce + "", timestamp, timestamp).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<LuckDrawCountInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure luckCount keeps its previous value, 0 on the first load, so
                        // doLuckDraw refuses until a later count succeeds. Only a timeout is shown
                        // to the user.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(LuckDrawCountInfo info) {
                        if (info.getCode().equals("0000")) {
                            // The cast truncates: 2.0 or "2" becomes 2, 2.7 becomes 2, and a
                            // missing or unreadable value becomes 0.
                            luckCount = (int) toNumber(info.getData());
                            bindingView.tvLuckyNum.setText("" + luckCount);
                        } else {
                            Toast.makeText(context, info.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getLuckMoney() {
        String timestamp = Utils.getTimespan();
        int nonce = Utils.getNonce();
        RxUtils.unsubscribe(mMoneySubscription);
        mMoneySubscription = webService.luckDrawMoney(nonce + "", timestamp, timestamp).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<LuckDrawMoneyInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and non-"0000" replies are ignored, so the
                        // previously shown amount stays.
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(LuckDrawMoneyInfo info) {
                        if (info.getCode().equals("0000")) {
                            bindingView.tvLuckyMoney.setText(Utils.formatFloatNumber(toNumber(info.getData())) + "元");
                        }
                    }
                });
    }

    private void getInviteCount() {
        String timestamp = Utils.getTimespan();
        int nonce = Utils.getNonce();
        RxUtils.unsubscribe(mInviteSubscription);
        mInviteSubscription = webService.invitationRegusterCount(nonce + "", timestamp, timestamp).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<InviteLuckInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(InviteLuckInfo info) {
                        if (info.getCode().equals("0000")) {
                            // The invite count is truncated to a whole number the same way as the
                            // draw count.
                            bindingView.tvLuckyAccount.setText("" + (int) toNumber(info.getData()));
                        }
                    }
                });
    }

    /**
     * Shows the newest win, or a hint when there is none.
     */
    private void getLastLuck() {
        String timestamp = Utils.getTimespan();
        int nonce = Utils.getNonce();
        RxUtils.unsubscribe(mLastLuckSubscription);
        mLastLuckSubscription = webService.getListLuckDraws("0", "1", nonce + "", timestamp, timestamp).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<ListLuckDrawsInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(ListLuckDrawsInfo info) {
                        // Each level is null-checked, so a failure code, missing data, a null list
                        // or an empty list all show the hint. onError instead leaves the existing
                        // text.
                        if (info.getCode().equals("0000") && info.getData() != null
                                && info.getData().getDatas() != null && info.getData().getDatas().size() > 0) {
                            ListLuckDrawsInfo.DataBean.DatasBean last = info.getData().getDatas().get(0);
                            bindingView.tvLuckyTip.setText("最近中奖：" + last.getProductGrade() + " " + last.getProduct());
                        } else {
                            bindingView.tvLuckyTip.setText("还没有中奖记录，快来抽奖吧");
                        }
                    }
                });
    }

    private void doLuckDraw() {
        // Uses the locally cached count, so when the last count was 0 or failed the server is not
        // asked at all.
        if (luckCount <= 0) {
            showShortToast("您的抽奖次数已用完，邀请好友可获得抽奖机会");
            return;
        }
        String timestamp = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Disabled while the draw is pending so taps cannot queue extra draws; onError and onNext
        // both re-enable it.
        bindingView.tvDoLucky.setEnabled(false);
        mSubscription = webService.luckDraw(nonce + "", timestamp, timestamp).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<LuckDrawInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        bindingView.tvDoLucky.setEnabled(true);
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(LuckDrawInfo info) {
                        bindingView.tvDoLucky.setEnabled(true);
                        // The server's message is shown whatever the code, so it reaches the user
                        // on both success and refusal. Only "0000" triggers the reload that
                        // refreshes count, pool, invites and latest win.
                        if (!TextUtils.isEmpty(info.getMsg())) {
                            Toast.makeText(context, info.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        if (info.getCode().equals("0000")) {
                            loadAll();
                        }
                    }
                });
    }

    /**
     * Same gates as the 零钱 withdrawal: real name and ID number, a bound card, a positive balance.
     */
    private void toWithDraw() {
        // Checks run outermost first. Missing userInfo, name or ID number opens identity entry. A
        // null or empty card list then opens the card screen. Only after both pass is the balance
        // tested.
        if (userInfo != null && userInfo.getData() != null
                && !TextUtils.isEmpty(userInfo.getData().getRealName()) && !TextUtils.isEmpty(userInfo.getData().getIdNO())) {
            if (bankCardList != null && bankCardList.size() > 0) {
                // The formatted text is parsed back to compare with zero. A balance whose text
                // parses to 0 shows the insufficient-balance toast, while one parsing to 8.5 opens
                // WithDrawActivity with that same text as accMoney.
                String accMoney = Utils.formatFloatNumber(userInfo.getData().getBalance());
                if (!TextUtils.isEmpty(accMoney) && Double.parseDouble(accMoney) > 0) {
                    Intent intent = new Intent(context, WithDrawActivity.class);
                    intent.putExtra("withDrawFlag", 1);
                    intent.putExtra("bankCardList", bankCardList);
                    intent.putExtra("accMoney", accMoney);
                    startActivity(intent);
                } else {
                    showShortToast("您的可提现余额不足");
                }
            } else {
                Intent intent = new Intent(context, ShowHadBankActivity.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("setFlag", 0);
                intent.putExtra("bankManage", 1);
                startActivity(intent);
            }
        } else {
            // Started without a "from" extra, so after a successful entry the user passes through
            // IdentityThirdActivity before coming back here.
            startActivity(IdentitySecNewActivity.class);
        }
    }

    @Override
    public void onCheckDoubleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_do_lucky:
                doLuckDraw();
                break;
            case R.id.tv_lucky_record:
                startActivity(LuckyDetailActivity.class);
                break;
            case R.id.tv_draw_money:
                toWithDraw();
                break;
            case R.id.tv_invite_record:
                startActivity(InviteDetailActivity.class);
                break;
            case R.id.tv_invite_friend:
                startActivity(InviteFriendsActivity.class);
                break;
            case R.id.tv_rule:
                Intent rule = new Intent(context, CommonWebViewActivity.class);
                rule.putExtra("title", "规则说明");
                rule.putExtra("isShare", false);
                rule.putExtra("url", "https://app.example/user/rules.aspx");
                startActivity(rule);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the draw and all four loader subscriptions so late replies do not write to
        // bindingView after destruction.
        RxUtils.unsubscribe(mSubscription);
        RxUtils.unsubscribe(mCountSubscription);
        RxUtils.unsubscribe(mMoneySubscription);
        RxUtils.unsubscribe(mInviteSubscription);
        RxUtils.unsubscribe(mLastLuckSubscription);
    }
}
