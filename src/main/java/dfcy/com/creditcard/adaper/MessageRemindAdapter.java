/*
 * Lists the user's messages and makes only type 8 messages actionable. Binding writes the title,
 * time and body; for type 8 the body gets an appended prompt, and a row tap either opens password
 * login when no user id is cached or calls toAuthYBInfo. That method fetches account info from
 * WebService and, depending on the response, opens the authentication screen or the repayment
 * list.
 */
package dfcy.com.creditcard.adaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.remote.UserMessageInfo;
import dfcy.com.creditcard.model.remote.YBInfovo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.actvity.CreditAuthenticaAty;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.RepaymentListNewActivity;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class MessageRemindAdapter extends BaseRecyclerAdapter<UserMessageInfo.DataBean.DatasBean> {

    private List<UserMessageInfo.DataBean.DatasBean> messageList;
    private Context context;
    public WebService webService;
    /**
     * Local cache opened under the name CreditLocalCache; its user id decides whether a type 8 tap
     * goes to login.
     */
    private SharePreferenceUtil sp;
    /**
     * Holds the latest request's subscription; each toAuthYBInfo call overwrites it.
     */
    private Subscription mSubscription;
    private PreferencesHelper ph;

    public MessageRemindAdapter(Context context, List<UserMessageInfo.DataBean.DatasBean> messageList, WebService webService) {
        super(context, R.layout.item_message_list, messageList);
        this.context = context;
        this.messageList = messageList;
        this.webService = webService;
        ph = PreferencesHelper.getInsrance(context);
        sp = new SharePreferenceUtil(context, "CreditLocalCache");
    }

    /**
     * Maps message types 1 to 8 to display titles; any other value, such as 0 or 9, gives an empty
     * string.
     */
    private String showTitle(int type) {
        String title = "";
        switch (type) {
            case 1:
                title = "公告";
                break;
            case 2:
                title = "价格提醒";
                break;
            case 3:
                title = "成交提醒";
                break;
            case 4:
                title = "签约提醒";
                break;
            case 5:
                title = "推荐会员注册提醒";
                break;
            case 6:
                title = "非农数据";
                break;
            case 7:
                title = "信贷信息";
                break;
            case 8:
                title = "易宝账户异常消息";
                break;
        }

        return title;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, UserMessageInfo.DataBean.DatasBean item, int position) {
        ((TextView) holder.getView(R.id.message_title)).setText(item.getMsgTitle());
        ((TextView) holder.getView(R.id.information_date)).setText(item.getCreateTime());
        TextView tvBrief = (TextView) holder.getView(R.id.information_brief);
        // Type 8 shows the body in grey followed by a blue prompt, built as HTML so both colours
        // fit in one TextView; the body is inserted without escaping, so any markup inside it is
        // rendered.
        if (item.getMsgType() == 8) {
            tvBrief.setText(Html.fromHtml("<font color=\"#999999\">" + item.getMsgBody() + " </font><font color=\"#00aaff\">立即修改>></font>"));
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // An empty or missing user id counts as logged out, so the tap opens login
                    // instead of sending the account request.
                    if (TextUtils.isEmpty(sp.getUserId())) {
                        Intent intent = new Intent();
                        intent.setClass(context, PwdLoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        toAuthYBInfo();
                    }
                }
            });

        } else {
            tvBrief.setText(item.getMsgBody());
            // Clearing the listener matters because a recycled row may still hold the type 8
            // listener from an earlier item.
            holder.itemView.setOnClickListener(null);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
    }

    private void toAuthYBInfo() {


        Utils.getDateStr3();
        // The same timestamp string is sent as both the second and third arguments, together with
        // a nonce from Utils.getNonce converted to a string.
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();

        // The result passes through RxUtils.applySchedulers and is handled in onNext; onCompleted
        // does nothing.
        mSubscription = webService.getAuthYBInfo(nonce + "", timespan, timespan)
                .compose(RxUtils.<YBInfovo>applySchedulers())
                .subscribe(new Subscriber<YBInfovo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the user gets no feedback and no screen is
                        // opened.
                        MyLog.d("dd",e.getMessage());
                    }

                    @Override
                    public void onNext(YBInfovo yBInfovo) {
                        // "0000" is the success code; any other code, or an empty account list,
                        // sends the user to authentication.
                        if (yBInfovo.getCode().equals("0000") && !yBInfovo.getData().getDatas().isEmpty()) {
                            // Only the first account entry's audit status is checked; status "4"
                            // or "5" opens authentication in alter mode with that entry's audit
                            // status, error and message and the entry itself.
                            YBInfovo.DataEntity.DatasEntity datasEntity = yBInfovo.getData().getDatas().get(0);
                            if (datasEntity.getAuditStatusInt().equals("4") || datasEntity.getAuditStatusInt().equals("5")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "repayment");
                                bundle.putBoolean("isAlter", true);
                                bundle.putString("AuditStatusInt", datasEntity.getAuditStatusInt());
                                bundle.putString("AuditError", datasEntity.getAuditError());
                                bundle.putString("AuditMessage", datasEntity.getAuditMessage());
                                bundle.putSerializable("YBInfovo", datasEntity);
                                Intent intent = new Intent();
                                intent.setClass(context, CreditAuthenticaAty.class);

                                if (bundle != null) {
                                    intent.putExtras(bundle);
                                }
                                context.startActivity(intent);
                            } else {
                                // Otherwise, any entry with account type "2" counts as
                                // authenticated: for entries with types "1" and "2" the loop stops
                                // at index 1 and the repayment list opens, while a list with no
                                // type "2" opens authentication.
                                boolean isAuth = false;
                                for (int i = 0; i < yBInfovo.getData().getDatas().size(); i++) {
                                    List<YBInfovo.DataEntity.DatasEntity> datas = yBInfovo.getData().getDatas();
                                    if (datas.get(i).getAccountType().equals("2")) {
                                        isAuth = true;
                                        break;
                                    }
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "repayment");
                                Intent intent = new Intent();
                                if (isAuth) {
                                    intent.setClass(context, RepaymentListNewActivity.class);
                                } else {
                                    intent.setClass(context, CreditAuthenticaAty.class);
                                }
                                if (bundle != null) {
                                    intent.putExtras(bundle);
                                }
                                context.startActivity(intent);
                            }
                        } else {
                            // Failed or empty responses land here and open authentication with
                            // only the repayment type extra.
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "repayment");
                            intent.setClass(context, CreditAuthenticaAty.class);
                            if (bundle != null) {
                                intent.putExtras(bundle);
                            }
                            context.startActivity(intent);
                        }
                    }
                });
    }
}
