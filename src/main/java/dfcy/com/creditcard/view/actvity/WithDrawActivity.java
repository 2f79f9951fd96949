/*
 * Shows a withdrawal form for either commission or balance, lets the user pick a bank card from a
 * popup list, checks the amount and posts the withdrawal to the server. onCreate reads the mode
 * flag, the available amount and the card list from the launching Intent. It then calls initData
 * to show the default card, initPop to build the popup and setListener to wire the clicks, in that
 * order because setListener uses the list view and popup that initPop creates. The chosen card's
 * id is kept in bankId and read by onClick when the withdraw button is pressed. A successful reply
 * opens the success screen, broadcasts withdrawSucc and closes this screen.
 */
package dfcy.com.creditcard.view.actvity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.gson.Gson;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.PopDrawAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityWithDrawBinding;
import dfcy.com.creditcard.model.local.WithDrawBean;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.WithDrawInfo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class WithDrawActivity extends BaseActivity<ActivityWithDrawBinding>implements View.OnClickListener {

    @Inject
    public WebService webService;
    private Subscription mSubscription;
    private PopupWindow popupWindow;
    private ListView listView;
    /**
     * Id of the card shown in tvSelectBank; it stays 0 when no card is marked default and none has
     * been picked from the popup.
     */
    private int bankId;
    /**
     * Upper limit for the amount, taken from the accMoney extra; checkMoney parses it with
     * Double.parseDouble, so it must be numeric by the time that check is reached.
     */
    private String balanceMoney;
    /**
     * 0, which is also the default when the extra is absent, means commission mode and hides the
     * arrival-time row; any other value means balance mode.
     */
    private int withDrawFlag;
    private Context context;
    private PopDrawAdapter adapter;
    /**
     * Cards passed in by the caller; may be null, which initData allows, and the same list backs
     * the popup adapter and the item clicks.
     */
    private ArrayList<UserBankInfo.DataBean.DatasBean> bankCardList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills webService before any request can be made.
        getActivityComponent().inject(this);
        context=this;
        setContentView(R.layout.activity_with_draw);
        withDrawFlag=getIntent().getIntExtra("withDrawFlag",0);
        if (withDrawFlag==0){
            bindingView.rlAccountTime.setVisibility(View.GONE);
            bindingView.vLineCash.setVisibility(View.GONE);
            setTitle(getResources().getString(R.string.broker_commission));
        }else{
            setTitle(getResources().getString(R.string.broker_balance));
            bindingView.rlAccountTime.setVisibility(View.VISIBLE);
            bindingView.vLineCash.setVisibility(View.VISIBLE);
        }
        initTitleView();
        balanceMoney=getIntent().getStringExtra("accMoney");
        // Unchecked cast; the caller must put an ArrayList of card beans under bankCardList.
        bankCardList= (ArrayList<UserBankInfo.DataBean.DatasBean>) getIntent().getSerializableExtra("bankCardList");
        //显示默认银行卡
        initData();
        initPop();
        setListener();
    }

    /**
     * Finds the card whose isIsDefault is true and shows its bank name with the last four digits
     * in brackets, so a card ending 7890 at bank X becomes X[7890]. If several cards are marked
     * default the last one wins; if none is, the label and bankId are left as they are. Each card
     * number needs at least four characters for the substring call.
     */
    private void initData() {
        if (bankCardList!=null&&(bankCardList.size()>0)){
            for (int i = 0; i < bankCardList.size(); i++) {
                if (bankCardList.get(i).isIsDefault()){
                    bindingView.tvSelectBank.setText(bankCardList.get(i).getBankName()+"["+ bankCardList.get(i).getBankCard().substring(bankCardList.get(i).getBankCard().length()-4,bankCardList.get(i).getBankCard().length())+"]");
                    bankId= bankCardList.get(i).getId();
                }

            }
        }

    }

    /**
     * A popup item click copies the tapped card into the label and bankId, in the same last-four
     * format as initData, then closes the popup. Closing it by any route runs the dismiss
     * listener, which undoes the dimming set in onClick.
     */
    private void setListener() {
        bindingView.tvToDraw.setOnClickListener(this);
        bindingView.tvLookDetail.setOnClickListener(this);
        bindingView.llSelectBank.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bindingView.tvSelectBank.setText(bankCardList.get(position).getBankName()+"["+bankCardList.get(position).getBankCard().substring(bankCardList.get(position).getBankCard().length()-4,bankCardList.get(position).getBankCard().length())+"]");
                bankId=bankCardList.get(position).getId();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 隐藏后恢复页面背景
                backgroundAlpha(1f);
            }
        });

        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha){
        // Setting alpha on the window attributes dims the whole activity behind the popup; 0.3 is
        // used while the popup is open and 1 restores full opacity.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);

    }

    /**
     * 初始化银行卡选择弹出框
     */

    private void initPop() {
        // The popup wraps its content size, and a non-null background drawable together with
        // outside-touchable lets a tap outside the popup dismiss it.
        View view=LayoutInflater.from(context).inflate(R.layout.pop_layout,null);
        adapter=new PopDrawAdapter(this, bankCardList);
        listView= (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        popupWindow=new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
    }

    /**
     * 验证金额格式
     * @param money
     * @return
     */
    private boolean isValidMoney(String money) {
        final Pattern pattern = Pattern.compile("^(([1-9]{1}//d*)|([0]{1}))(//.(//d){0,2})?$");
        Matcher match = pattern.matcher(money);
        return match.matches();
    }

    /**
     * 检验输入金额是否合法
     * @param money
     * @return
     */
    private Boolean checkMoney(String money) {
        // Checks run in order, and the first failure shows its toast and returns false: empty
        // input, no card label, "0" or non-numeric text, more than balanceMoney, then less than
        // 10. For example, with balanceMoney 100, an input of 5 passes the limit check but fails
        // the minimum, while 150 fails the limit check. Parsing only happens after Utils.isNumber
        // has accepted the text.
        Boolean flag=false;
        if (TextUtils.isEmpty(money)){
            showShortToast("请输入提现金额");
        }else if (TextUtils.isEmpty(bindingView.tvSelectBank.getText().toString())){
            showShortToast("请选择提现银行");
        }
        else if (money.equals("0")||!Utils.isNumber(money)){
            showShortToast("请输入金额");
        }else if (Double.parseDouble(money)>Double.parseDouble(balanceMoney)){
            showShortToast("提现金额不能超过"+balanceMoney);
        }else if (Double.parseDouble(money)<10){
            showShortToast("提现金额不能低于10元");
        }else {
            flag=true;
        }
        return flag;
    }

    /**
     * 发起提现
     * @param bankId
     * @param money
     */
    private void goWithDraw(int bankId, double money) {
        // Builds a WithDrawBean with the card id, the amount, a nonce and a timestamp, turns it
        // into JSON with Gson and posts it as a UTF-8 JSON body; the timestamp string is also used
        // as paramSign.
        String timespan= Utils.getTimespan();
        int nonce=Utils.getNonce();
        WithDrawBean withDrawBean=new WithDrawBean();
        withDrawBean.setBankCardId(bankId);
        withDrawBean.setDMoney(money);
        withDrawBean.setNonce( nonce+"");
        withDrawBean.setTimestamp(timespan);
        withDrawBean.setParamSign(timespan);
        Gson gson=new Gson();
        String route=gson.toJson(withDrawBean);
        MediaType JSON=MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON,route);
        mSubscription=webService.withDraw(body).compose(RxUtils.applySchedulers()).subscribe(new Subscriber<WithDrawInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Timeouts get their own message; every other error shows a general failure toast,
                // and the message goes to the log.
                if (e instanceof SocketTimeoutException) {
                    showShortToast("网络连接超时了");
                } else {
                    showShortToast("提现失败");
                }

                MyLog.d("dd",e.getMessage());
            }

            @Override
            public void onNext(WithDrawInfo withDrawInfo) {
                // Only code 0000 counts as success; any other code shows the server's message and
                // keeps the form open so the user can try again.
                if (withDrawInfo.getCode().
                        equals("0000")){
                    startActivity(WithDrawSuccessActivity.class);
                    Intent intent=new Intent();
                    // Sent as a broadcast with action withdrawSucc just before this screen
                    // finishes, so any receiver registered for that action can react.
                    intent.setAction("withdrawSucc");
                    context.sendBroadcast(intent);
                    finish();
                }else{
                    Toast.makeText(context,withDrawInfo.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing drops a pending withdrawal reply so its callbacks do not touch a destroyed
        // activity; mSubscription holds only the most recent request.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.ll_select_bank:
               // The same row toggles the popup: a tap while it is open closes it, otherwise the
               // window is dimmed to 0.3 and the popup is centred over the screen.
               if (popupWindow.isShowing()) {
                   popupWindow.dismiss();
               } else {
                   backgroundAlpha(0.3f);
                   popupWindow.showAtLocation(bindingView.llSelectBank, Gravity.CENTER, 0, 0);
               }
               break;
           case R.id.tv_to_draw:
                String money=bindingView.etMoney.getText().toString();
                // The amount is parsed only after checkMoney has accepted it, and bankId is
                // whichever card the label currently shows.
                if (checkMoney(money)){
                    goWithDraw(bankId, Double.parseDouble(money));
                }
                break;
           case R.id.tv_look_detail:
              startActivity(WithDrawDetailActivity.class);
               break;

       }
    }
}
