/*
 * Shows the user's saved credit cards in a list. Each row gets buttons that open repayment-order
 * or deposit screens, chosen by the "type" extra ("repayment" or "deposit"). onCreate injects
 * webService and preferencesHelper, loads the cached bank list used for logos and calls
 * getUserBanks. getUserBanks fetches the cards, keeps those with card type "2" and a card number,
 * and either fills QuickAdapter or shows an intro image. A long press on a row opens a bottom
 * popup that deletes the card and then reloads through getUserBanks. Returning from the add-card
 * screen (request 101) also reloads.
 */
package dfcy.com.creditcard.view.actvity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityRepaymentListBinding;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.BillCompletevo;
import dfcy.com.creditcard.model.remote.DeleteBankCardInfo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.TipsDialog;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class RepaymentListNewActivity extends BaseActivity<ActivityRepaymentListBinding> implements OnCheckDoubleClick {

    /**
     * Filled by getActivityComponent().inject(this) in onCreate; both fields must be set before
     * getUserBanks or the cached bank list read runs.
     */
    @Inject
    WebService webService;
    @Inject
    PreferencesHelper preferencesHelper;
    private RecyclerView mRecyclerView;
    /**
     * Holds this activity; it is set in onCreate before the receiver is registered, and the
     * adapter uses it for the inflater, the window and toasts.
     */
    private Context context;

    private QuickAdapter mAdapter;
    private List<BillCompletevo> billCompletevos = new ArrayList<>();
    /**
     * Cached bank names and logos read from preferences in onCreate; convert walks this list for
     * every row, so it must be loaded before any row binds.
     */
    List<BankListInfo.DataBean.DatasBean> bankListBean;
    /**
     * Cards shown in the list; getUserBanks clears and refills it on each successful response, so
     * repeated reloads do not duplicate rows.
     */
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList = new ArrayList<>();
    private ImageView ivIntro;
    /**
     * The "type" extra, read once; the intro image and each row's button set depend on it.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before anything below reads webService or preferencesHelper.
        getActivityComponent().inject(this);
        // Assigned before registerBoradcastReceiver, which registers through this field.
        context = this;
        setContentView(R.layout.activity_repayment_list);
        bindingView.titleView.rightTxt.setVisibility(View.VISIBLE);
        bindingView.titleView.rightTxt.setText("编辑");

        mRecyclerView = bindingView.rvPlatCard;
        ivIntro = (ImageView) findViewById(R.id.iv_intro);

        setTitle("信用卡列表");
        type = getIntent().getExtras().getString("type");

        bankListBean = preferencesHelper.getDataList(PreferencesHelper.BANKLISTBEAN, BankListInfo.DataBean.DatasBean.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(this));
        mRecyclerView.setLayoutManager(layoutManager);

        registerBoradcastReceiver();
        // Created here, but only attached to the RecyclerView once a response holds at least one
        // kept card.
        mAdapter = new QuickAdapter();
        getUserBanks();

        // Both clickable views share one CheckDoubleClickListener, which forwards to
        // onCheckDoubleClick.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.tvCardPlatAdd.setOnClickListener(checkDoubleClickListener);
        bindingView.titleView.rightTxt.setOnClickListener(checkDoubleClickListener);
    }

    /**
     * Requests the user's cards through RxUtils.applySchedulers and updates the list or the intro
     * image from the reply; called from onCreate, after a deletion and after the add-card screen
     * returns.
     */
    private void getUserBanks() {
        String ts = Utils.getTimespan();
        int nonceStr = Utils.getNonce();
        // A fresh nonce is sent as its decimal string, and the same timestamp string fills both of
        // the last two arguments.
        webService.getUserBanks("-1", "2", "0", "10",
                nonceStr + "",
                ts,
                ts
        ).compose(RxUtils.<UserBankInfo>applySchedulers()).subscribe(new Subscriber<UserBankInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only a timeout reaches the user; every other error is just logged and the screen
                // keeps its current state.
                if (e instanceof SocketTimeoutException) {
                    showShortToast("网络连接超时了");
                }
                MyLog.d("dd", e.getMessage());
            }

            @Override
            public void onNext(UserBankInfo userBankInfo) {
                if (userBankInfo.getCode().equals("0000")) {
                    if (bankCardList.size() > 0) {
                        bankCardList.clear();
                    }
                    mRecyclerView.setVisibility(View.VISIBLE);
                    List<UserBankInfo.DataBean.DatasBean> datas = userBankInfo.getData().getDatas();
                    for (int i = 0; i < datas.size(); i++) {
                        // Keeps entries whose card type is "2" and whose card number is present;
                        // with three entries of types "2", "1", "2", where the last has no number,
                        // only the first is shown.
                        if (datas.get(i).getCardType().equals("2") && datas.get(i).getBankCard()!=null) {
                            bankCardList.add(userBankInfo.getData().getDatas().get(i));
                        }
                    }
                    // No card passed the filter, so the list is hidden and an intro image chosen
                    // by type is shown; any type other than "repayment" gets the deposit image.
                    if (bankCardList.size() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        ivIntro.setVisibility(View.VISIBLE);

                        if(type.equals("repayment")){
                            ivIntro.setImageResource(R.mipmap.znhk_intro);
                        }else {
                            ivIntro.setImageResource(R.mipmap.ksqx_intro);
                        }
                    }else {

                        mRecyclerView.setVisibility(View.VISIBLE);
                        ivIntro.setVisibility(View.GONE);
                        // The adapter is attached on every non-empty refresh, then replaceData
                        // gives it the current bankCardList.
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.replaceData(bankCardList);

                    }
                } else if (userBankInfo.getCode().equals("9994")) {
                    // Code "9994" is shown the same way as an empty filtered list.
                    mRecyclerView.setVisibility(View.GONE);
                    ivIntro.setVisibility(View.VISIBLE);

                    if(type.equals("repayment")){
                        ivIntro.setImageResource(R.mipmap.znhk_intro);
                    }else {
                        ivIntro.setImageResource(R.mipmap.ksqx_intro);
                    }
                } else {
                    // Any other code hides the list but leaves the intro image's visibility as it
                    // was.
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onCheckDoubleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_card_plat_add:
                // Opens the add-card screen with request code 101, which onActivityResult matches
                // to reload; the current type is passed along.
                Bundle tp = new Bundle();
                tp.putBoolean("isFristReg", false);
                tp.putString("type", getIntent().getExtras().getString("type"));
                startActivityForResult(BindingCreditCardAty.class, tp, 101);
                break;
            case R.id.right_txt:
                // The edit action only shows a tip dialog; removing a card goes through the
                // long-press popup in QuickAdapter.
                TipsDialog dialog = new TipsDialog(this, R.style.MyDialog, R.layout.common_tip_dialog,
                        getResources().getString(R.string.long_delete2));
                dialog.show();
                break;
        }
    }

    /**
     * Binds one card per row from adapter_credit_card_item; reads bankListBean and type from the
     * activity and starts screens through the activity's startActivity.
     */
    public class QuickAdapter extends BaseQuickAdapter<UserBankInfo.DataBean.DatasBean, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.adapter_credit_card_item);
        }

        @Override
        protected void convert(final BaseViewHolder viewHolder, final UserBankInfo.DataBean.DatasBean item) {

            // Masks all but the last four characters, so "6222021234567890" becomes "**** ****
            // **** 7890"; with four or fewer characters the text is not set.
            if (item.getBankCard().length() > 4) {
                viewHolder.setText(R.id.tv_hadbank_id, "**** **** **** " + item.getBankCard().substring(item.getBankCard().length() - 4, item.getBankCard().length()));
            }
            // The first cached bank whose name matches sets both logo and name. With no match,
            // both views are left cleared.
            Glide.with(mContext).load((String) null).into((ImageView) viewHolder.getView(R.id.iv_hadbank_head));
            viewHolder.setText(R.id.tv_bankname, "");
            for (int i = 0; i < bankListBean.size(); i++) {
                if (bankListBean.get(i).getBankName().equals(item.getBankName())) {
                    Glide.with(mContext).load(bankListBean.get(i).getLogo()).into((ImageView) viewHolder.getView(R.id.iv_hadbank_head));
                    viewHolder.setText(R.id.tv_bankname, item.getBankName());
                    break;
                }
            }

            TextView tvOrderRepay = (TextView) viewHolder.getView(R.id.tv_order_repay);
            TextView tvOrderList = (TextView) viewHolder.getView(R.id.tv_order_list);
            TextView tvDeposit = (TextView) viewHolder.getView(R.id.tv_deposit);
            TextView tvDepositList = (TextView) viewHolder.getView(R.id.tv_deposit_list);

            // For any other type value neither branch runs, and the four buttons keep the
            // visibility they already had.
            if (type.equals("repayment")) {
                tvOrderRepay.setVisibility(View.VISIBLE);
                tvOrderList.setVisibility(View.VISIBLE);
                tvDeposit.setVisibility(View.GONE);
                tvDepositList.setVisibility(View.GONE);
            } else if (type.equals("deposit")) {
                tvOrderRepay.setVisibility(View.GONE);
                tvOrderList.setVisibility(View.GONE);
                tvDeposit.setVisibility(View.VISIBLE);
                tvDepositList.setVisibility(View.VISIBLE);
            }

            // The repayment-order screen receives both the card id as a string and the whole item.
            tvOrderRepay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("payCardId", item.getId() + "");
                    bundle.putSerializable("item",item);
                    startActivity(RepaymentOrderActivity.class, bundle);
                }
            });

            // The order-list screen receives only the card id as a string.
            tvOrderList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("payCardId", item.getId() + "");
                    startActivity(OrderListActivity.class,bundle);
                }
            });

            // The deposit screen receives only the serialized item, without the id.
            tvDeposit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item",item);
                    startActivity(CreditDepositActivity.class,bundle);
                }
            });

            tvDepositList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("payCardId", item.getId() + "");
                    startActivity(DepositListActivity.class, bundle);
                }
            });

            // The position is read at press time, not bind time.
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int layoutPosition = viewHolder.getLayoutPosition();
                    getPopupWindow(viewHolder, item, layoutPosition);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });


        }

        /**
         * Shows the delete popup for this row, then dims the activity window to 0.3 alpha; the
         * popup's dismiss listener restores 1f.
         */
        private void getPopupWindow(final RecyclerView.ViewHolder holder, UserBankInfo.DataBean.DatasBean item, int layoutPoisition) {
            initPopuptWindow(item, holder.itemView, layoutPoisition);
            backgroundAlpha(0.3f);
        }

        /**
         * Changes the alpha of the whole activity window through its layout attributes; 1f is
         * fully opaque.
         */
        public void backgroundAlpha(float bgAlpha) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }

        private void initPopuptWindow(UserBankInfo.DataBean.DatasBean item, View parent, int layoutPosition) {
            delePOP(R.layout.layout_delate_card_pop, item, parent, layoutPosition);

        }

        /**
         * Builds a new full-width popup on each call, hides its set-default option and shows it at
         * the bottom of the window that holds parent.
         */
        private void delePOP(int resource, final UserBankInfo.DataBean.DatasBean bankCardInfo, View parent, final int layoutPosition) {
            View delBankPopView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resource, null);
            final PopupWindow mdelBankPop = new PopupWindow(delBankPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //点击空白处时，隐藏掉pop窗口
            mdelBankPop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.fullscreen_share_bg));
            //设置点pop窗口外边框可以取消
            mdelBankPop.setOutsideTouchable(true);
            //添加弹出、弹入的动画
            mdelBankPop.setAnimationStyle(R.style.mypopwindow_anim_style);
            TextView delateNext = (TextView) delBankPopView.findViewById(R.id.tv_delate_next);
            View v_setDefault = delBankPopView.findViewById(R.id.tv_set_default);
            v_setDefault.setVisibility(View.GONE);
            TextView cancleNext = (TextView) delBankPopView.findViewById(R.id.tv_cancle_next);
            // Sends the delete and closes the popup at once; the list changes only when the server
            // reply arrives.
            delateNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除银行卡
                    delUserBankCard(bankCardInfo.getId(), layoutPosition);
                    mdelBankPop.dismiss();

                }
            });

            cancleNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mdelBankPop.dismiss();
                }
            });
            // Every way of closing the popup, including an outside touch, passes through here and
            // undoes the dimming.
            mdelBankPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });

            mdelBankPop.update();
            mdelBankPop.setTouchable(true);
            mdelBankPop.setFocusable(true);
            if (!mdelBankPop.isShowing()) {
                //在窗口底部弹出
                mdelBankPop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            }

        }

        /**
         * Deletes a card by id. On code "0000" it fetches the whole list again rather than
         * removing only the row at pos. Any other code shows the server's message, and errors are
         * only logged.
         */
        private void delUserBankCard(int cardId, final int pos) {

            String ts = Utils.getTimespan();
            int nonceStr = Utils.getNonce();
            webService.delUserBankCard(cardId, nonceStr + "", ts, ts)
                    .compose(RxUtils.<DeleteBankCardInfo>applySchedulers()).subscribe(new Subscriber<DeleteBankCardInfo>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    MyLog.d("dd", e.getMessage());
                }

                @Override
                public void onNext(DeleteBankCardInfo dbc) {
                    if (dbc.getCode().equals("0000")) {
                        getUserBanks();
                    } else {
                        Toast.makeText(context, dbc.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    /**
     * Receives "credit_bill_succ" broadcasts between registerBoradcastReceiver in onCreate and
     * unregisterBoradcastReceiver in onDestroy.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("credit_bill_succ")) {

            }

        }
    };

    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("credit_bill_succ");

        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * Pairs with registerBoradcastReceiver and goes through the same context field; called from
     * onDestroy.
     */
    private void unregisterBoradcastReceiver() {
        if (mBroadcastReceiver != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterBoradcastReceiver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Reloads after the add-card screen returns, whatever the result code, so a cancelled add
        // also refetches.
        if (requestCode == 101) {
            getUserBanks();
        }
    }

    /**
     * 分割线
     */
    public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

        /**
         * The paint takes its colour from R.color.page_background; the height is
         * R.dimen.typeface_size_0dp read as whole pixels.
         */
        private Paint dividerPaint;
        private int dividerHeight;

        public SimpleDividerDecoration(Context context) {
            dividerPaint = new Paint();
            dividerPaint.setColor(context.getResources().getColor(R.color.page_background));
            dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.typeface_size_0dp);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Reserves dividerHeight below every item, including the last, which onDraw leaves
            // unpainted.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // Paints a strip under each visible child except the last; five children get four
            // strips, spanning the width inside the horizontal padding.
            for (int i = 0; i < childCount - 1; i++) { //the last one needn't draw divider
                View childView = parent.getChildAt(i);
                float top = childView.getBottom();
                float bottom = childView.getBottom() + dividerHeight;
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
