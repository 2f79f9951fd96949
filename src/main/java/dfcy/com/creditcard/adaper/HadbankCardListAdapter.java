/*
 * Shows a user's bound bank cards in a list, each with a logo and name matched from a fixed bank
 * table, a masked card number and a default badge, and lets a long press open a bottom popup to
 * unbind the card or make it the default. getView binds each row and attaches the click and
 * long-click handlers. The long press builds a fresh popup, dims the activity window and shows the
 * popup, whose buttons start remote calls through the injected WebService. Successful calls remove
 * the row or redraw the list, send a broadcast action and close the popup, and closing the popup
 * restores the window alpha. When setFlag is not 0, a plain tap returns the tapped card to the
 * calling activity with result code 110 and finishes that activity.
 */
package dfcy.com.creditcard.adaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConstant;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.local.BindCardBean;
import dfcy.com.creditcard.model.remote.BindCardInfo;
import dfcy.com.creditcard.model.remote.DeleteBankCardInfo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserBankInfo.DataBean.DatasBean;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class HadbankCardListAdapter extends BaseAdapter {

    /**
     * Remote API used by both popup actions, supplied by the caller through the constructor.
     */
    public WebService webService;
    /**
     * Holds the subscription of the most recent request; each new unbind or set-default call
     * overwrites it.
     */
    private Subscription mSubscription;
    private int bankIdIndex = 0;// 银行列表下标
    private LayoutInflater mInflater;
    /**
     * The caller's list is kept directly rather than copied, so a successful unbind also removes
     * the item from the caller's list.
     */
    private List<UserBankInfo.DataBean.DatasBean> bankCardList;
    /**
     * An Activity rather than a plain Context, because rows set its result, finish it and change
     * its window alpha.
     */
    private Activity context;
    private int setFlag; //0：只做显示 1：转正式时候选择银行卡
    /**
     * Compared exactly with each card's bank name; the matching index also picks the logo from
     * AppConstant.accBankImage.
     */
    private String[] titleBank = {"工商银行", "农业银行", "中国银行",
            "建设银行", "交通银行", "民生银行", "中信银行", "招商银行",
            "浦发银行", "平安银行", "光大银行", "广东发展银行", "华夏银行",
            "花旗银行", "汇丰银行", "兴业银行", "邮政储蓄银行", "上海银行"};
    /**
     * Rebuilt on each long press by selectionCityPOP, so these refer to the popup of the last row
     * pressed; mdelBankPop is null until the first long press.
     */
    private View delBankPopView;
    private PopupWindow mdelBankPop; //解绑银行卡弹框
    /**
     * Buttons of the current popup: unbind, set as default and cancel.
     */
    private TextView delateNext, tvSetDefault, cancleNext;

    public HadbankCardListAdapter(Activity context, List<UserBankInfo.DataBean.DatasBean> list, int setFlag, WebService webService) {
        this.context = context;
        this.bankCardList = list;
        this.setFlag = setFlag;
        this.webService = webService;
        // Created once from the activity and reused for every row.
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows.
        return bankCardList != null ? bankCardList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return bankCardList != null ? bankCardList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift after an item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated and its children cached in a ViewHolder tag only when convertView
        // is null; otherwise the cached holder of the recycled view is reused.
        final ViewHolder viewholder;
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_list_hadbank, null);

            viewholder.hadbank_list_item = (RelativeLayout) convertView.findViewById(R.id.hadbank_list_item);
            viewholder.hadbank_head = (ImageView) convertView.findViewById(R.id.iv_hadbank_head);
            viewholder.hadbank_name = (TextView) convertView.findViewById(R.id.tv_hadbank_name);
            viewholder.hadbank_style = (TextView) convertView.findViewById(R.id.tv_hadbank_style);
            viewholder.hadbank_id = (TextView) convertView.findViewById(R.id.tv_hadbank_id);
            viewholder.setDefault = (TextView) convertView.findViewById(R.id.tv_setDefault);

            convertView.setTag(viewholder);

        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }

        final ViewHolder h = viewholder;
        final DatasBean bankCardInfo = (DatasBean) getItem(position);
        if (bankCardInfo != null) {
            // Reset for every row because the field is shared across rows; without the reset, a
            // row with an unmatched bank name would show the previous row's logo and name.
            bankIdIndex = -1;
            if (!TextUtils.isEmpty(bankCardInfo.getBankName())) {
                // Matching is by exact Chinese bank name. With no match, no logo is shown and the
                // stored name is displayed as is.
                for (int i = 0; i < titleBank.length; i++) {
                    if (titleBank[i].equals(bankCardInfo.getBankName())) {
                        bankIdIndex = i;
                    }
                }
            }
            if (bankIdIndex >= 0) {
                int i = AppConstant.accBankImage[bankIdIndex];
                viewholder.hadbank_head.setImageResource(i);
                viewholder.hadbank_name.setText(titleBank[bankIdIndex]);
            } else {
                // Clearing the image matters on recycled rows, which would otherwise keep another
                // bank's logo.
                viewholder.hadbank_head.setImageDrawable(null);
                viewholder.hadbank_name.setText(bankCardInfo.getBankName());
            }
            // Masks all but the first four and last three characters. For 1234567890, substring(4,
            // 7) is 567, and replaceAll turns every occurrence of 567 into nine asterisks, giving
            // 1234*********890. Numbers of six or fewer characters show only asterisks.
            if (bankCardInfo.getBankCard().length() > 6) {
                String subbk = bankCardInfo.getBankCard().substring(4, bankCardInfo.getBankCard().length() - 3);
                String showbk = bankCardInfo.getBankCard().replaceAll(subbk, "*********");
                viewholder.hadbank_id.setText(showbk);
            } else {
                viewholder.hadbank_id.setText("*********");
            }
            viewholder.hadbank_style.setText(R.string.bank_num_style);
            //是否设置默认
            if (bankCardInfo.isIsDefault()) {
                viewholder.setDefault.setVisibility(View.VISIBLE);
            } else {
                viewholder.setDefault.setVisibility(View.GONE);
            }
            // Captured for the popup so the remote calls use the card's server id rather than its
            // list position.
            final int id = bankCardInfo.getId();
            // Listeners are reattached on every bind so that a recycled view acts on its current
            // position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing when setFlag is 0; otherwise the card at this position
                    // goes into the result under the key userBankInfo and the activity closes with
                    // code 110.
                    if (setFlag != 0 && bankCardList != null && bankCardList.size() > 0) {
                        DatasBean userBankInfo = bankCardList.get(position);
                        Intent intent = new Intent();
                        intent.putExtra("userBankInfo", userBankInfo);
                        context.setResult(110, intent);
                        context.finish();
                    }
                }
            });
            convertView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    getPopupWindow(h, id, position, bankCardInfo);
                    return true;
                }
            });
        }

        return convertView;
    }

    /**
     * The popup has to be built before it is shown, because showSelectionCityPOP reads
     * mdelBankPop. The window is dimmed to 0.3 alpha here and set back to 1 by the popup's dismiss
     * listener.
     */
    private void getPopupWindow(ViewHolder h, int id, int positon, DatasBean bankCardInfo) {
        initPopuptWindow(id, positon, bankCardInfo);
        backgroundAlpha(0.3f);// 0.0-1.0
        // With Gravity.BOTTOM the row only supplies the window token; the popup sits at the bottom
        // of the screen.
        showSelectionCityPOP(h.hadbank_list_item);
    }

    private void showSelectionCityPOP(View view) {
        // Prevents showing the same popup instance a second time.
        if (!mdelBankPop.isShowing()) {
            mdelBankPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    private void initPopuptWindow(int id, int position, DatasBean bankCardInfo) {

        selectionCityPOP(R.layout.layout_delate_card_pop, id, position, bankCardInfo);
    }

    /**
     * Inflates the given layout into a full-width popup and wires its three buttons to this card.
     * The card's fields are copied into finals now, so the set-default request sends the values
     * held when the popup opened.
     */
    private void selectionCityPOP(int resId, final int id, final int position, final DatasBean bankCardInfo) {

        delBankPopView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resId, null);
        mdelBankPop = new PopupWindow(delBankPopView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        mdelBankPop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.fullscreen_share_bg));
        // With a background drawable set, touches outside the popup dismiss it, which also
        // triggers the alpha reset below.
        mdelBankPop.setOutsideTouchable(true);

        // 动画效果 从底部弹起
        mdelBankPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        delateNext = (TextView) delBankPopView.findViewById(R.id.tv_delate_next);
        tvSetDefault = (TextView) delBankPopView.findViewById(R.id.tv_set_default);

        cancleNext = (TextView) delBankPopView.findViewById(R.id.tv_cancle_next);

        delateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delUserBankCard(id, position);
            }
        });

        final String bankName = bankCardInfo.getBankName();
        final String provcity = bankCardInfo.getProvince();
        final String city = bankCardInfo.getCity();
        final String bankadress = bankCardInfo.getBankBranch();
        final String banknum = bankCardInfo.getBankCard();

        tvSetDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefaultBank(id, bankName,
                        provcity,
                        city,
                        bankadress,
                        banknum, position);
            }
        });

        cancleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdelBankPop.dismiss();
            }
        });

        // Runs on every path that closes the popup (cancel, outside touch, or after a request),
        // bringing the window back to full alpha.
        mdelBankPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);// 0.0-1.0
            }
        });
        // 刷新状态
        mdelBankPop.update();
        mdelBankPop.setTouchable(true);
        mdelBankPop.setFocusable(true);
    }

    // 解绑银行卡
    private void delUserBankCard(final int id, final int pos) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        mSubscription = webService.delUserBankCard(id, nonce + "", timespan, timespan)
                .compose(RxUtils.<DeleteBankCardInfo>applySchedulers())
                .subscribe(new Subscriber<DeleteBankCardInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the user is told and the popup is closed.
                        MyLog.d("dd", e.getMessage());
                        Toast.makeText(context, "解绑银行卡失败", Toast.LENGTH_SHORT).show();
                        mdelBankPop.dismiss();
                    }

                    @Override
                    public void onNext(DeleteBankCardInfo deleteBankCardInfo) {
                        // Success is code 0000: the row is removed by its list position, the list
                        // redraws and a deleteSuccess broadcast is sent. Any other code shows the
                        // server's message. The popup closes in both cases.
                        if (deleteBankCardInfo.getCode().equals("0000")) {
                            bankCardList.remove(pos);
                            notifyDataSetChanged();

                            Toast.makeText(context, "解绑银行卡成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.setAction("deleteSuccess");
                            context.sendBroadcast(intent);
                        } else {
                            Toast.makeText(context, deleteBankCardInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        mdelBankPop.dismiss();
                    }
                });
    }

    /**
     * Dims the whole activity window (values below 1) or restores it (1) by setting the window's
     * alpha attribute.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Caches a row's child views in the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        public ImageView hadbank_head;
        public TextView hadbank_name;
        public TextView hadbank_style;
        public TextView hadbank_id;
        public TextView setDefault;
        public RelativeLayout hadbank_list_item;
    }

    /**
     * Resends the card's stored details through the add-or-edit endpoint as a UTF-8 JSON body
     * built by Gson, with isDefault true and card type 0. The timestamp string also fills the
     * paramSign field.
     */
    private void setDefaultBank(int id,
                                String bankName,
                                String provcity,
                                String city,
                                String bankadress,
                                String banknum,
                                int pos) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        BindCardBean bindCardBean = new BindCardBean();
        bindCardBean.setId(id);
        bindCardBean.setProvince(provcity);
        bindCardBean.setCity(city);
        bindCardBean.setBankName(bankName);
        bindCardBean.setBankBranch(bankadress);
        bindCardBean.setBankCard(banknum);
        bindCardBean.setCardType("0");
        bindCardBean.setIsDefault(true);
        bindCardBean.setNonce(nonce + "");
        bindCardBean.setTimestamp(timespan);
        bindCardBean.setParamSign(timespan);

        Gson gson = new Gson();
        String route = gson.toJson(bindCardBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);

        mSubscription = webService.addOrEditBank(body)
                .compose(RxUtils.<BindCardInfo>applySchedulers())
                .subscribe(new Subscriber<BindCardInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d("dd", e.getMessage());
                        Toast.makeText(context, "设置默认银行卡失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(BindCardInfo bindCardInfo) {
                        // On code 0000 the list redraws from its current items, whose default
                        // flags are not changed here, and a setdefaultsuccess broadcast is sent.
                        // Unlike unbinding, the popup closes only on success; after an error or
                        // another code it stays open.
                        if (bindCardInfo.getCode().equals("0000")) {
                            notifyDataSetChanged();

                            Intent intent = new Intent();
                            intent.setAction("setdefaultsuccess");
                            context.sendBroadcast(intent);

                            Toast.makeText(context, "设置默认银行卡成功", Toast.LENGTH_SHORT).show();
                            mdelBankPop.dismiss();
                        } else {
                            Toast.makeText(context, bindCardInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
