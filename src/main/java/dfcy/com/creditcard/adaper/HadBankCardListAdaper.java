/*
 * Shows the user's bound bank cards as rounded rows coloured by bank, and lets the user pick a
 * card, unbind it or make it the default. convert finds each card's bank by name in the bank list
 * cached in preferences to get its logo and colour. fragmentFlag switches between credit-card
 * behaviour (0, an import-bill tag) and debit-card behaviour (1, a default tag). When setFlag is
 * non-zero, a click returns the card to the calling screen. A long press builds a fresh popup,
 * dims the activity window and shows the popup, whose buttons call delUserBankCard or
 * setDefaultBank. Both requests report back through toasts and, on code "0000", a broadcast. They
 * share the popup and subscription fields.
 */
package dfcy.com.creditcard.adaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.model.local.BindCardBean;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.BindCardInfo;
import dfcy.com.creditcard.model.remote.DeleteBankCardInfo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.actvity.ImportBillsActivity;
import dfcy.com.creditcard.view.definedview.CircleImageView;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class HadBankCardListAdaper extends BaseRecyclerAdapter<UserBankInfo.DataBean.DatasBean> {
    private List<UserBankInfo.DataBean.DatasBean> bankCardList;
    private Activity context;
    /**
     * Non-zero means the list was opened to choose a card, so a row click hands the card back
     * instead of doing nothing.
     */
    private int setFlag;
    private PopupWindow mdelBankPop;
    /**
     * These popup fields are rebuilt on every long press and always refer to the most recent
     * popup.
     */
    private View delBankPopView;
    private TextView delateNext;
    private TextView cancleNext;
    private TextView tvSetDefault;
    private Subscription mSubscription;
    //用来获取Retrofit的Api
    public WebService webService;
    //用来判断是信用卡界面，还是储蓄卡界面
    private int fragmentFlag;
    private LayoutInflater mInflater;
    private List<BankListInfo.DataBean.DatasBean> bankList ;

    /**
     * Scratch index shared by all binds; convert sets it to -1 before each search, so a previous
     * row's match is never reused.
     */
    private int bankIdIndex = 0;
    private PreferencesHelper ph;

    public HadBankCardListAdaper(Activity context, List<UserBankInfo.DataBean.DatasBean> bankCardList, int setFlag, WebService webService, int fragmentFlag) {
        super(context, R.layout.item_list_banks, bankCardList);
        this.context = context;
        this.bankCardList = bankCardList;
        this.setFlag = setFlag;
        this.webService = webService;
        this.fragmentFlag = fragmentFlag;
        mInflater = LayoutInflater.from(context);
        ph = PreferencesHelper.getInsrance(context);
        // Read once here. A null result is allowed for, because the loop in convert checks
        // bankList for null before using it.
        bankList = ph.getDataList(PreferencesHelper.BANKLISTBEAN, BankListInfo.DataBean.DatasBean.class);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, UserBankInfo.DataBean.DatasBean item, int position) {
        RelativeLayout hadbank_list_item = (RelativeLayout) holder.getView(R.id.hadbank_list_item);
        CircleImageView hadbank_head = (CircleImageView) holder.getView(R.id.iv_bankCard_icon);
        ImageView iv_bank_bg = (ImageView) holder.getView(R.id.iv_bank_bg);
        TextView hadbank_name = (TextView) holder.getView(R.id.tv_hadbank_name);
        TextView hadbank_style = (TextView) holder.getView(R.id.tv_hadbank_style);
        TextView hadbank_id = (TextView) holder.getView(R.id.tv_hadbank_id);
        TextView setDefault = (TextView) holder.getView(R.id.tv_setDefault);

        if (item != null) {
            if (!TextUtils.isEmpty(item.getBankName())) {
                bankIdIndex = -1;
                // Matching is by bank name, and the loop never breaks, so if two cached banks
                // share a name the later one is used.
                for (int i = 0; bankList != null && i < bankList.size(); i++) {
                    if (bankList.get(i).getBankName().equals(item.getBankName())) {
                        bankIdIndex = i;
                    }
                }
                // Stays null unless a cached bank matched, which sends the row to the fallback
                // colour below.
                String bgColor = null;
                if (bankIdIndex >= 0) {
                    //加载Logo
                    Picasso.with(context).load(bankList.get(bankIdIndex).getLogo()).memoryPolicy(MemoryPolicy.NO_CACHE).into(hadbank_head);
                    //加载背景信息
                    Picasso.with(context).load(bankList.get(bankIdIndex).getLogo()).memoryPolicy(MemoryPolicy.NO_CACHE).into(iv_bank_bg);

                    hadbank_name.setText(bankList.get(bankIdIndex).getBankName());
                    // 设置列表项的背景颜色
                    bgColor = bankList.get(bankIdIndex).getBgColor();
                } else {
                    // Pending loads are cancelled and the images cleared so a recycled row cannot
                    // end up showing another bank's logo when a late load finishes.
                    Picasso.with(context).cancelRequest(hadbank_head);
                    Picasso.with(context).cancelRequest(iv_bank_bg);
                    hadbank_head.setImageDrawable(null);
                    iv_bank_bg.setImageDrawable(null);
                    hadbank_name.setText(item.getBankName());
                }
                // Fallback used when no cached bank or colour is found. Color.parseColor throws
                // IllegalArgumentException on a string it can't parse, so that bind would fail.
                if (TextUtils.isEmpty(bgColor)) {
                    bgColor = "#DF5050";
                }
                int fillColor = Color.parseColor(bgColor);//填充色
                GradientDrawable gd = new GradientDrawable();//创建drawable
                gd.setColor(fillColor);
                // The 30 dp radius is converted to pixels with the screen's display metrics, so
                // the corner looks the same on any density.
                gd.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics()));// 设置圆角
                hadbank_list_item.setBackground(gd);

            }
            // The card number is set even when the bank name is empty, and that case skips the
            // logo and colour work above.
            hadbank_id.setText(item.getBankCard());
            // When fragmentFlag is neither 0 nor 1, both branches are skipped and the style text
            // and tag keep whatever the recycled row last showed.
            if (fragmentFlag == 0) {
                hadbank_style.setText(R.string.bank_credit);
                //判断是否已导入账单
                if (item.isHasBill()) {
                    setDefault.setVisibility(View.GONE);
                } else {
                    setDefault.setVisibility(View.VISIBLE);
                    setDefault.setText(context.getResources().getString(R.string.load_bill));
                    setDefault.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, ImportBillsActivity.class));
                        }
                    });
                }

            } else if (fragmentFlag == 1) {
                hadbank_style.setText(R.string.bank_num_style);
                //是否是默认卡
                if (item.isIsDefault()) {
                    setDefault.setText(context.getResources().getString(R.string.has_defaut_text));
                    setDefault.setVisibility(View.VISIBLE);
                } else {
                    setDefault.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择模式下，把选中的银行卡返回给上一个界面
                if (setFlag != 0 && bankCardList != null && bankCardList.size() > 0) {
                    // The chosen card goes back under "userBankInfo" with result code 110, and the
                    // activity closes so the caller receives it.
                    UserBankInfo.DataBean.DatasBean userBankInfo = bankCardList.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("userBankInfo", userBankInfo);
                    context.setResult(110, intent);
                    context.finish();
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so when the finger lifts the row's
                // click listener does not also run.
                getPopupWindow(holder, bankCardList.get(position).getId(), position, bankCardList.get(position));
                return true;
            }
        });
    }

    /**
     * 初始化并显示PopupWindow
     */
    private void getPopupWindow(RecyclerView.ViewHolder holder, int id, int positon, UserBankInfo.DataBean.DatasBean bankCardInfo) {
        // Order matters: the popup must be built first because showSelectionCityPOP reads
        // mdelBankPop, and the window is dimmed to 0.3 just before the popup shows.
        initPopuptWindow(id, positon, bankCardInfo);
        backgroundAlpha(0.3f);
        //控制popupwindow什么时间出现
        showSelectionCityPOP(holder.itemView);
    }

    //将pop的dialog显示在Activity上面
    private void showSelectionCityPOP(View view) {
        if (!mdelBankPop.isShowing()) {
            // 在底部显示popupwindow
            mdelBankPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    private void initPopuptWindow(int id, int position, UserBankInfo.DataBean.DatasBean bankCardInfo) {
        selectionCityPOP(R.layout.layout_delate_card_pop, id, position, bankCardInfo);
    }

    //初始化PopupWindow布局控件
    private void selectionCityPOP(int resId, final int id, final int position, UserBankInfo.DataBean.DatasBean bankCardInfo) {
        // A new view and popup are inflated on every long press, replacing the previous reference,
        // so the button listeners always hold this card's values.
        delBankPopView = ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(resId, null);
        // 创建PopupWindow对象，指定宽度和高度
        mdelBankPop = new PopupWindow(delBankPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mdelBankPop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.fullscreen_share_bg));
        //设置点击外部消失
        mdelBankPop.setOutsideTouchable(true);
        //设置动画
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
        // These card fields are copied into finals at popup creation so that set-default later
        // sends the details of the card that was long-pressed.
        final String bankName = bankCardInfo.getBankName();
        final String provcity = bankCardInfo.getProvince();
        final String city = bankCardInfo.getCity();
        final String bankadress = bankCardInfo.getBankBranch();
        final String banknum = bankCardInfo.getBankCard();

        // Making a card the default is offered only on the debit screen (flag 1); the credit
        // screen hides that button.
        if (fragmentFlag == 0) {
            tvSetDefault.setVisibility(View.GONE);
        } else if (fragmentFlag == 1) {
            tvSetDefault.setVisibility(View.VISIBLE);
        }
        tvSetDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefaultBank(id, bankName, provcity, city, bankadress, banknum, position);
            }
        });
        cancleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdelBankPop.dismiss();
            }
        });
        // Every way of closing the popup passes through here, whether by a button, an outside
        // touch or a successful request, so the dim is always lifted back to full opacity.
        mdelBankPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //更新状态
        mdelBankPop.update();
        //用户可触摸
        mdelBankPop.setTouchable(true);
        //设置焦点
        mdelBankPop.setFocusable(true);
    }

    //调用retrofit的删除银行卡
    private void delUserBankCard(int id, final int pos) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // The timestamp string is passed for both of the last two parameters, and the nonce is
        // sent as a string. mSubscription only keeps the most recent request.
        mSubscription = webService.delUserBankCard(id, "" + nonce, timespan, timespan)
                .compose(RxUtils.<DeleteBankCardInfo>applySchedulers())
                .subscribe(new Subscriber<DeleteBankCardInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and reported with a toast; the popup stays open.
                        MyLog.d("dd", e.getMessage());
                        Toast.makeText(context, "解绑银行卡失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(DeleteBankCardInfo deleteBankCardInfo) {
                        //当前解绑成功后,从集合中找到那个位置的实体，删除并刷新适配器
                        if (deleteBankCardInfo.getCode().equals("0000")) {
                            // The row is removed at the position captured when the popup was
                            // opened, and the full refresh redraws every row.
                            bankCardList.remove(pos);
                            notifyDataSetChanged();
                            Toast.makeText(context, "解绑银行卡成功", Toast.LENGTH_SHORT).show();
                            //发送广播通知解绑成功
                            Intent intent = new Intent();
                            intent.setAction("deleteSuccess");
                            // Other screens learn of the removal only through this "deleteSuccess"
                            // broadcast, which is sent from the hosting activity.
                            context.sendBroadcast(intent);

                        } else {
                            Toast.makeText(context, deleteBankCardInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        // The popup closes after any response that arrives, whether it succeeded
                        // or not.
                        mdelBankPop.dismiss();
                    }
                });
    }

    //设置窗口背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.3 while the popup is up and 1 once it
        // is dismissed.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    //调用retrofit的增加或者编辑银行卡接口（网络请求，设置默认的银行卡）
    private void setDefaultBank(int id, String bankName, String provcity, String city,
                                String bankadress, String banknum, final int pos) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // The request body is rebuilt from the card's own details with cardType "0" and isDefault
        // true, then serialized to JSON by Gson.
        BindCardBean bindCardBean = new BindCardBean();
        bindCardBean.setId(id);
        bindCardBean.setProvince(provcity);
        bindCardBean.setCity(city);
        bindCardBean.setBankName(bankName);
        bindCardBean.setBankBranch(bankadress);
        bindCardBean.setBankCard(banknum);
        bindCardBean.setCardType("0");
        bindCardBean.setIsDefault(true);//设置默认卡
        bindCardBean.setNonce("" + nonce);
        bindCardBean.setTimestamp(timespan);
        bindCardBean.setParamSign(timespan);
        //	1.首先new一个Gson
        Gson gson = new Gson();
        //2.调用对象的toJson方法传递bean实体转化为json数据
        String route = gson.toJson(bindCardBean);
        //	3.new一个RequestBady封装Json数据
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                route);
        // The same timestamp goes into both the timestamp and paramSign fields of the bean, in the
        // same way as the delete call.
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
                        if (bindCardInfo.getCode().equals("0000")) {
                            //刷新UI
                            notifyDataSetChanged();
                            //发送广播通知设置默认卡成功
                            Intent intent = new Intent();
                            intent.setAction("setdefaultsuccess");
                            context.sendBroadcast(intent);
                            Toast.makeText(context, "设置默认银行卡成功", Toast.LENGTH_SHORT).show();
                            // Unlike the delete call, this request closes the popup only on
                            // success; a failure code or an error leaves it open.
                            mdelBankPop.dismiss();
                        } else {
                            Toast.makeText(context, bindCardInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


}
