/*
 * Binds each user card into a row that shows the masked card number, the bank logo and name, and a
 * bill panel whose amounts, dates and status button depend on where today falls against the bill
 * date, the next bill date and the payment due date. Bank details come from a bank list cached in
 * preferences and are matched to cards by bank abbreviation. A row click opens the card's bill
 * screen. The status button opens either the bill-loading screen or an info dialog, and the repay
 * button checks login before asking the server which screen to open. Network calls go through
 * webService with RxUtils schedulers and keep the latest subscription in mSubscription. The
 * bill-update flow posts an update, then polls a status endpoint and drives the shared progress
 * view until a final status arrives.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.local.UserCardsBeanNew;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.JhComBean;
import dfcy.com.creditcard.model.remote.UpdateBillInfo;
import dfcy.com.creditcard.model.remote.YBInfovo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.actvity.CardBillActivity;
import dfcy.com.creditcard.view.actvity.CreditAuthenticaAty;
import dfcy.com.creditcard.view.actvity.IdentifyCodeJHActivity;
import dfcy.com.creditcard.view.actvity.LoadingBillActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.RepaymentListNewActivity;
import dfcy.com.creditcard.view.dialog.BillStatusDialog;
import dfcy.com.creditcard.view.dialog.MyFragmentDialog;

import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * 卡列表Adapter
 */
public class CardHoListAdapter extends BaseRecyclerAdapter<UserCardsBeanNew> {


    /**
     * The same list handed to the base adapter; the iv_case check and the row click listener read
     * it by size and by index, so it must match what the base adapter shows.
     */
    private List<UserCardsBeanNew> UserCards;
    private Context context;
    private PreferencesHelper ph;
    /**
     * Replaced in the constructor by the entries stored under the key "bankListBean"; convert and
     * the row click both match entries to cards by comparing getBankCodeChar with the card's
     * getBankAbbr.
     */
    private List<BankListInfo.DataBean.DatasBean> bankList = new ArrayList<>();
    private BankListInfo bankListBean;
    private SharePreferenceUtil sp;
    /**
     * Holds the subscription of whichever of the three network methods started last; each call
     * overwrites it.
     */
    private Subscription mSubscription;
    public WebService webService;
    /**
     * These four fields are written by the row click listener just before it builds its intent;
     * they are shared by all rows, so they hold the values of the last clicked card.
     */
    private String bankCode;
    private int cardId;
    private String bankName;
    private String logo;
    /**
     * Progress view owned by the hosting screen; getBankLoginElement shows it, and the response
     * handlers hide it on errors, failure codes and finished statuses, while DOING and RECEIVE
     * leave it showing.
     */
    private LinearLayout llProgressLoading;

    /**
     * The list goes to the base adapter together with the row layout item_card_h_new and is also
     * kept here. The bank list is read only at construction, so bank entries cached later are not
     * seen by this adapter.
     */
    public CardHoListAdapter(Context context, List<UserCardsBeanNew> UserCards, WebService webService, LinearLayout llProgressLoading) {
        super(context, R.layout.item_card_h_new, UserCards);
        this.context = context;
        this.UserCards = UserCards;
        this.webService = webService;
        this.llProgressLoading = llProgressLoading;
        ph = PreferencesHelper.getInsrance(context);
        bankList = ph.getDataList("bankListBean", BankListInfo.DataBean.DatasBean.class);
        sp = new SharePreferenceUtil(context, "CreditLocalCache");
    }

    /**
     * Fills one row: the bank lookup runs first, then one of four date cases sets the bill panel,
     * and the refresh and repay buttons get their listeners last. Every case sets the status text
     * and its click listener, because rows are recycled and would otherwise keep the previous
     * card's text and action.
     */
    @Override
    public void convert(BaseRecyclerHolder holder, final UserCardsBeanNew item, int position) {
        TextView tv_card_name = holder.getView(R.id.tv_card_name);//卡名
        // Only the value from getCard_num follows the fixed masked groups, so a value "1234" shows
        // as "**** **** **** 1234".
        tv_card_name.setText("**** **** **** " + item.getCard_num());

        ImageView iv_case = holder.getView(R.id.iv_case);

        // The case image is hidden whenever either the card list or the bank list has entries;
        // nothing in this adapter makes it visible again.
        if (UserCards.size() != 0 || bankList.size() != 0) {
            iv_case.setVisibility(View.INVISIBLE);
        }
        // The loop does not stop at the first match, so the last bank entry with this code sets
        // the icon and detail text. With no match, the icon is cleared and only the name shows.
        ImageView iv_bank_icon = holder.getView(R.id.iv_bank_icon);
        TextView tv_card_detail = holder.getView(R.id.tv_card_detail);
        Glide.with(mContext).load((String) null).into(iv_bank_icon);
        // The holder's name is the default text; a matching bank entry below replaces it with the
        // bank name in brackets followed by that name.
        tv_card_detail.setText(item.getName_on_card());
        for (int i = 0; i < bankList.size(); i++) {
            if (bankList.get(i).getBankCodeChar().equals(item.getBankAbbr())) {
                Glide.with(mContext).load(bankList.get(i).getLogo()).into(iv_bank_icon);
                TextView tv_name = tv_card_detail;
                tv_name.setText("[" + bankList.get(i).getBankName() + "] " + item.getName_on_card());
            }

        }
        //账单，还款，见面交互
        final TextView tv_bill_date = holder.getView(R.id.tv_bill_date);
        TextView tv_bill_date_tip = holder.getView(R.id.tv_bill_date_tip);
        TextView tv_date_tip = holder.getView(R.id.tv_date_tip);
        final TextView tv_pay_date = holder.getView(R.id.tv_pay_date);
        TextView tv_to_repay = holder.getView(R.id.tv_to_repay);
        TextView tv_to_refresh = holder.getView(R.id.tv_to_refresh);
        TextView tv_bill_status = holder.getView(R.id.tv_bill_status);

        TextView tv_card_refund = holder.getView(R.id.tv_card_refund);
        TextView tv_card_balance = holder.getView(R.id.tv_card_balance);
        TextView tv_lessPay_num = holder.getView(R.id.tv_lessPay_num);

        //还款日期
        String paymentDueDate = item.getPaymentDueDate();
        //当前日期
        String dateStr1 = Utils.getDateStr1();
        // date gets the parsed bill date (only when one is given) and date_now the parsed due
        // date; each stays null when parsing fails, and the second case below requires date_now to
        // be non-null.
        Date date = null;
        Date date_now = null;
        String tempBillDate = item.getBillDate();
        Calendar c = Calendar.getInstance();
        // All parsing and formatting here uses yyyy-MM-dd; a string in another shape fails to
        // parse, its stack trace is printed, and the target date stays null.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String nextDate;
        // With no bill date, one is estimated from the due date: the calendar moves back one month
        // with its day set to the due day plus eight, and nextDate becomes the due date plus eight
        // days. For a due date on the 10th, the estimate is the 18th of the month before and
        // nextDate the 18th of the due month. If the due date can't be parsed, today is used as
        // the base.
        if (TextUtils.isEmpty(tempBillDate)) {
            try {
                date_now = df.parse(paymentDueDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.setTime(date_now != null ? date_now : new Date());
            int day = c.get(Calendar.DAY_OF_MONTH);
            // The calendar is lenient, so fields that overflow roll over: a due date on the 25th,
            // after a 30-day month, gives day 33 of that month, which becomes the 3rd of the due
            // month; January minus one month becomes December of the year before.
            c.set(Calendar.MONTH, c.get(Calendar.MONTH) - 1);
            c.set(Calendar.DAY_OF_MONTH, day + 8);

            // tempBillDate now holds the estimate and is used below as the start of the bill
            // period.
            tempBillDate = df.format(c.getTime());
            // The due date is parsed again so that the calendar starts from it, since the steps
            // above moved the calendar back a month.
            try {
                date_now = df.parse(paymentDueDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.setTime(date_now != null ? date_now : new Date());
            // Adding eight days also rolls over: a due date on the 28th of a 30-day month gives
            // the 6th of the next month.
            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + 8);

            nextDate = df.format(c.getTime());
        } else {
            try {
                date = df.parse(tempBillDate);
                date_now = df.parse(paymentDueDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.setTime(date);
            c.set(Calendar.MONTH, c.get(Calendar.MONTH) + 1);
            nextDate = df.format(c.getTime());
        }

        //比较两个时间的大小
        Date d1 = null;
        Date d3 = null;
        // d1 is the bill date (given or estimated) and d3 is today; both are parsed with the same
        // pattern to midnight, so the comparisons below work by whole days.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            d1 = format.parse(tempBillDate);
            d3 = format.parse(dateStr1);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        // The four cases are tested in order and the first match wins: when Utils.isOverdue holds
        // for today against nextDate, this zero-amount refresh case is shown even if a later test
        // would also hold.
        if (Utils.isOverdue(dateStr1, nextDate)) {//如果这段日期超过了，刷新账单
            //账单日和还款日都是**
            tv_card_refund.setText("0.00");
            tv_card_balance.setText("0.00");
            tv_lessPay_num.setText("0.00");
            tv_bill_date.setText("**");
            tv_bill_status.setVisibility(View.VISIBLE);
            tv_bill_status.setText("刷新账单");
            tv_pay_date.setText("**");
            tv_bill_status.setCompoundDrawables(null, null, null, null);
            // The click passes the card's bank abbreviation and flag 0 to LoadingBillActivity, the
            // same extras that the other refresh buttons below pass.
            tv_bill_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, LoadingBillActivity.class);
                    // bankCode is read from this item.
                    intent.putExtra("bankCode", item.getBankAbbr());
                    intent.putExtra("flag", 0);
                    context.startActivity(intent);
                }
            });
        } else if (date_now != null && d1.getTime() <= d3.getTime() && d3.getTime() <= date_now.getTime()) {
            //当前日期活动日期内，显示账单和还款日
            tv_card_refund.setText(Utils.formatFloatNumber(item.getNewAmount()));
            tv_card_balance.setText(Utils.formatFloatNumber(item.getBalance()));
            tv_lessPay_num.setText(Utils.formatFloatNumber(item.getMinPayment()));
            // tv_pay_date gets the value of Utils.computeDate for today and the due date, while
            // tv_bill_date shows the due date reformatted by Utils.changeDateStr2, not the bill
            // date.
            tv_pay_date.setText("" + Utils.computeDate(dateStr1, paymentDueDate));
            tv_bill_date.setText(Utils.changeDateStr2(paymentDueDate));
            tv_bill_status.setVisibility(View.VISIBLE);
            // An amount of exactly zero selects the paid-off label with its icon; any other amount
            // offers a balance refresh and clears the icon.
            if (item.getNewAmount() == 0) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.clear_all_ico);
                tv_bill_status.setCompoundDrawablePadding(3);
                tv_bill_status.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                tv_bill_status.setText("已还清");
            } else {
                tv_bill_status.setCompoundDrawables(null, null, null, null);
                tv_bill_status.setText("刷新余额");
            }
            // The anonymous listener needs a final copy of nextDate.
            final String finalBillDate2 = nextDate;
            tv_bill_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getNewAmount() == 0) {
                        // nextDate comes from df.format in the yyyy-MM-dd shape, so substring(5)
                        // drops the year and its dash, and the dialog shows the month and day of
                        // the next bill date followed by the repay tip.
                        BillStatusDialog billStatusDialog = new BillStatusDialog(context, R.style.MyDialog, R.layout.bill_status_dialog, context.getResources().getString(R.string.bill_had_repay), finalBillDate2.substring(5, finalBillDate2.length()) + context.getResources().getString(R.string.bill_repay_tip));
                        billStatusDialog.show();
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, LoadingBillActivity.class);
                        intent.putExtra("bankCode", item.getBankAbbr());
                        intent.putExtra("flag", 0);
                        context.startActivity(intent);
                    }
                }
            });

        } else if (Utils.isOverdue(dateStr1, paymentDueDate)) {//超过还款日期
            // Third case, reached only when the first two fail and Utils.isOverdue holds for today
            // against the due date: every amount and date is masked with "**".
            tv_bill_status.setVisibility(View.VISIBLE);
            tv_bill_status.setText(context.getResources().getString(R.string.bill_had_out));
            Drawable drawable = context.getResources().getDrawable(R.drawable.outdate_ico);
            tv_bill_status.setCompoundDrawablePadding(3);
            tv_bill_status.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            tv_bill_date.setText("**");
            tv_pay_date.setText("**");
            tv_card_refund.setText("**");
            tv_card_balance.setText("**");
            tv_lessPay_num.setText("**");

            final String finalBillDate2 = nextDate;
            tv_bill_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the paid-off dialogs, this message starts with the full yyyy-MM-dd
                    // nextDate.
                    BillStatusDialog billStatusDialog = new BillStatusDialog(context, R.style.MyDialog, R.layout.bill_status_dialog, context.getResources().getString(R.string.bill_had_over), finalBillDate2 + context.getResources().getString(R.string.bill_over_tip));
                    billStatusDialog.show();
                }
            });

        } else {
            tv_card_refund.setText(Utils.formatFloatNumber(item.getNewAmount()));
            tv_card_balance.setText(Utils.formatFloatNumber(item.getBalance()));
            tv_lessPay_num.setText(Utils.formatFloatNumber(item.getMinPayment()));
            if (!TextUtils.isEmpty(paymentDueDate)) {
                tv_bill_date.setText(Utils.changeDateStr2(paymentDueDate));
                // A paid-off card masks the countdown, and its status button opens the paid-off
                // dialog with the month and day of nextDate.
                if (item.getNewAmount() == 0) {
                    tv_bill_status.setVisibility(View.VISIBLE);
                    tv_bill_status.setText(context.getResources().getString(R.string.bill_had_pay));
                    tv_pay_date.setText("**");
                    Drawable drawable = context.getResources().getDrawable(R.drawable.clear_all_ico);
                    tv_bill_status.setCompoundDrawablePadding(3);
                    tv_bill_status.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    final String finalBillDate = nextDate;

                    tv_bill_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BillStatusDialog billStatusDialog = new BillStatusDialog(context, R.style.MyDialog, R.layout.bill_status_dialog, context.getResources().getString(R.string.bill_had_repay), finalBillDate.substring(5, finalBillDate.length()) + context.getResources().getString(R.string.bill_repay_tip));
                            billStatusDialog.show();
                        }
                    });
                } else {
                    // An unpaid card shows the countdown and a refresh button that opens
                    // LoadingBillActivity as in the first case.
                    tv_bill_date.setText(Utils.changeDateStr2(paymentDueDate));
                    tv_bill_status.setText("刷新账单");
                    tv_bill_status.setCompoundDrawables(null, null, null, null);
                    tv_pay_date.setText("" + Utils.computeDate(dateStr1, paymentDueDate));
                    tv_bill_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(context, LoadingBillActivity.class);
                            intent.putExtra("bankCode", item.getBankAbbr());
                            intent.putExtra("flag", 0);
                            context.startActivity(intent);
                        }
                    });
                }
            } else {
                // With no due date, the status text is emptied and its listener removed, so a
                // recycled row does not keep the previous card's action.
                tv_bill_date.setText("**");
                tv_pay_date.setText("**");
                tv_bill_status.setText("");
                tv_bill_status.setCompoundDrawables(null, null, null, null);
                tv_bill_status.setOnClickListener(null);
            }
        }
        // The refresh link only shows the dialog with layout fragment_qidai_dialog; it starts no
        // request.
        tv_to_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFragmentDialog myFragmentDialog = new MyFragmentDialog(context, R.style.MyDialog, R.layout.fragment_qidai_dialog);
                myFragmentDialog.show();
            }
        });
        //去还款
        tv_to_repay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user id leads to the password login screen; otherwise the server is
                // asked about the user's accounts before a screen is chosen.
                if (TextUtils.isEmpty(sp.getUserId())) {
                    Intent intent = new Intent();
                    intent.setClass(context, PwdLoginActivity.class);
                    context.startActivity(intent);
                } else {
                    toAuthYBInfo();
                }
            }
        });
    }

    /**
     * The request carries the nonce as a string in the timestamp argument and the value of
     * Utils.getTimespan as both sign and channel; the other two network methods build the same
     * three values the same way. The response only decides which screen opens, and either screen
     * receives type "deposit".
     */
    private void toAuthYBInfo() {
        String temp1 = Utils.getDateStr3();
        String sign = Utils.getTimespan();
        int nonce = Utils.getNonce();
        String timestamp = "" + nonce;
        String channel = sign;
        mSubscription = webService.getAuthYBInfo(timestamp, sign, channel).compose(RxUtils.<YBInfovo>applySchedulers())
                .subscribe(new Subscriber<YBInfovo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request logs the message and shows a generic network toast; no
                        // screen opens.
                        MyLog.d("dd", e.getMessage());
                        Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(YBInfovo yBInfovo) {
                        // Only a "0000" code reads the data list: an account whose type is "2"
                        // sets isAuth and stops the scan, while an empty list or no such account
                        // leads to CreditAuthenticaAty.
                        if (yBInfovo.getCode().equals("0000")) {
                            boolean isAuth = false;
                            for (int i = 0; i < yBInfovo.getData().getDatas().size(); i++) {
                                List<YBInfovo.DataEntity.DatasEntity> datas = yBInfovo.getData().getDatas();
                                if (datas.get(i).getAccountType().equals("2")) {
                                    isAuth = true;
                                    break;
                                }
                            }
                            Bundle bundleIsAuth = new Bundle();
                            bundleIsAuth.putString("type", "deposit");
                            Intent intent = new Intent();
                            if (isAuth) {
                                intent.setClass(context, RepaymentListNewActivity.class);
                            } else {
                                intent.setClass(context, CreditAuthenticaAty.class);

                            }
                            if (bundleIsAuth != null) {
                                intent.putExtras(bundleIsAuth);

                            }

                            context.startActivity(intent);
                        } else {
                            // Any other response code also opens CreditAuthenticaAty with type
                            // "deposit", the same as a successful response with no type "2"
                            // account.
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "deposit");
                            intent.setClass(context, CreditAuthenticaAty.class);
                            if (bundle != null) {
                                intent.putExtras(bundle);

                            }

                            context.startActivity(intent);
                        }


                    }
                })
        ;
    }

    /**
     * The base binding runs first, then the whole row gets a click listener. The listener keeps
     * the position from binding time and reads UserCards at that index when the row is clicked.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card id and the bank fields are read when the row is clicked, not when it is
                // bound, and the bank lookup matches entries the same way convert does.
                bankCode = UserCards.get(position).getBankAbbr();
                cardId = UserCards.get(position).getId();
                // The last matching bank wins. With no match, bankName and logo are null.
                bankName = null;
                logo = null;
                for (int i = 0; i < bankList.size(); i++) {
                    if (bankList.get(i).getBankCodeChar().equals(UserCards.get(position).getBankAbbr())) {
                        logo = bankList.get(i).getLogo();
                        bankName = bankList.get(i).getBankName();
                    }
                }
                // CardBillActivity receives bankCode, bankName, logo and cardId; bankName and logo
                // go in as null extras when no bank entry matched.
                Intent intent = new Intent(mContext, CardBillActivity.class);
                intent.putExtra("bankCode", bankCode);
                intent.putExtra("bankName", bankName);
                intent.putExtra("logo", logo);
                intent.putExtra("cardId", cardId);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Starts a bill update for bankNum, then the status polling chain. The progress view is shown
     * before the request; an error hides it, and a code other than "0000" hides it and shows the
     * server message in a toast.
     */
    private void getBankLoginElement(String bankNum) {
        llProgressLoading.setVisibility(View.VISIBLE);
        String sign = Utils.getTimespan();
        int nonce = Utils.getNonce();
        String timestamp = "" + nonce;
        String channel = sign;
        // Only the most recent request is kept in mSubscription, so this call replaces whatever
        // the field held before.
        mSubscription = webService.updateBill(bankNum, timestamp, sign, channel).compose(RxUtils.<UpdateBillInfo>applySchedulers())
                .subscribe(new Subscriber<UpdateBillInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d("dd", e.getMessage());
                        llProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(UpdateBillInfo updateBillInfo) {
                        if (updateBillInfo.getCode().equals("0000")) {
                            try {
                                // On success the current thread waits one second, then the first
                                // status query goes out with the fixed argument 131072.
                                Thread.sleep(1000);
                                getJHComStatus(131072);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        } else {
                            llProgressLoading.setVisibility(View.GONE);
                            Toast.makeText(context, updateBillInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }

    /**
     * Acts on the phase and phase status that the server returns. A code other than "0000" hides
     * the progress view and shows getMsg. In the LOGIN phase, WAIT_CODE asks the user for a code,
     * DOING queries again later, and DONE_SUCC, DONE_FAIL and DONE_TIMEOUT end the flow. RECEIVE
     * and any LOGIN status not listed here leave the progress view showing and start nothing
     * further.
     */
    private void getJHComStatus(int mStatus) {
        String sign = Utils.getTimespan();
        int nonce = Utils.getNonce();
        String timestamp = "" + nonce;
        String channel = sign;
        mSubscription = webService.getJHComStatus("" + mStatus, timestamp, sign, channel).compose(RxUtils.<JhComBean>applySchedulers())
                .subscribe(new Subscriber<JhComBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts are logged; every error hides the progress view, and no
                        // toast is shown.
                        if (e instanceof SocketTimeoutException) {
                            MyLog.d("dd", e.getMessage());
                        }
                        llProgressLoading.setVisibility(View.GONE);

                    }

                    @Override
                    public void onNext(JhComBean jhComBean) {
                        // Only a "0000" code goes on to read getData, its phase and its status.
                        if (jhComBean.getCode().equals("0000")) {
                            if (jhComBean.getData().getPhase().equals("LOGIN")) {
                                if (jhComBean.getData().getPhase_status().equals("WAIT_CODE")) {
                                    llProgressLoading.setVisibility(View.GONE);
                                    // An "sms" input opens IdentifyCodeJHActivity with an empty
                                    // imgUrl. Any other input type passes its value as imgUrl, and
                                    // an empty value shows an error toast instead of opening the
                                    // screen.
                                    if (jhComBean.getData().getInput().getType().equals("sms")) {
                                        Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(context, IdentifyCodeJHActivity.class);
                                        intent.putExtra("isFrom", "Bill");
                                        intent.putExtra("imgUrl", "");
                                        context.startActivity(intent);
                                    } else {
                                        Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                        if (!TextUtils.isEmpty(jhComBean.getData().getInput().getValue())) {
                                            Intent intent = new Intent(context, IdentifyCodeJHActivity.class);
                                            intent.putExtra("isFrom", "Bill");
                                            intent.putExtra("imgUrl", jhComBean.getData().getInput().getValue());
                                            context.startActivity(intent);
                                        } else {
                                            Toast.makeText(context, "获取图片验证码出错，请重新获取", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else if (jhComBean.getData().getPhase_status().equals("DOING")) {
                                    // Each DOING response re-queries with the same argument two
                                    // seconds later, without holding the main thread. This
                                    // method sets no cap on the number of retries.
                                    mSubscription = RxUtils.runLater(new Runnable() {
                                        @Override
                                        public void run() {
                                            getJHComStatus(131072);
                                        }
                                    }, 2000);
                                } else if (jhComBean.getData().getPhase_status().equals("DONE_SUCC")) {
                                    Toast.makeText(context, "信用卡查询验证已提交成功", Toast.LENGTH_SHORT).show();
                                    llProgressLoading.setVisibility(View.GONE);
                                    // Success hides the progress view and rebinds every row
                                    // through notifyDataSetChanged; the card list itself is not
                                    // changed here.
                                    notifyDataSetChanged();
                                } else if (jhComBean.getData().getPhase_status().equals("DONE_FAIL")) {
                                    llProgressLoading.setVisibility(View.GONE);
                                    Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                } else if (jhComBean.getData().getPhase_status().equals("DONE_TIMEOUT")) {
                                    llProgressLoading.setVisibility(View.GONE);
                                    Toast.makeText(context, jhComBean.getData().getDescription(), Toast.LENGTH_SHORT).show();
                                }


                            } else if (jhComBean.getData().getPhase().equals("RECEIVE")) {
                                // RECEIVE only shows the success toast and leaves the progress
                                // view visible, while DONE below also hides it.
                                Toast.makeText(context, "信用卡查询验证已提交成功", Toast.LENGTH_SHORT).show();
                            } else if (jhComBean.getData().getPhase().equals("DONE")) {
                                llProgressLoading.setVisibility(View.GONE);
                                Toast.makeText(context, "信用卡查询验证已提交成功", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A code other than "0000" ends the flow: the progress view is hidden
                            // and the server's message is shown.
                            llProgressLoading.setVisibility(View.GONE);
                            Toast.makeText(context, jhComBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }
}
