/*
 * Lets the user pick a recharge amount for one fuel card and submit it. setData reads the card id
 * and the detail object passed by OilCardDetailActivity and fills the header. fillType fills a
 * single-choice tag list from the oilcard_items string array and keeps money in step with the
 * chosen entry. Tapping tv_change_fast sends money, the card id and a pay source of 1 as JSON; a
 * "0000" reply opens the returned pay URL in the web view and sets result 75 for the caller.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.TagOilChangeAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityOilChangeBinding;
import dfcy.com.creditcard.model.remote.GasCardDetailInfo;
import dfcy.com.creditcard.model.remote.GasRechargeBean;
import dfcy.com.creditcard.model.remote.GasRechargeInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class OilChangeActivity extends BaseActivity<ActivityOilChangeBinding> implements OnCheckDoubleClick{

    private FlowTagLayout flowLayoutType;
    private TagOilChangeAdapter mTypeAdapter;
    /**
     * One-based tag of the chosen entry, held as text; it becomes "" once the selection is
     * cleared, and its starting value is also given to the adapter when the adapter is built.
     */
    private String mTypeTag = "2";
    private Subscription mSubscription;
    @Inject
    public WebService webService;
    private GasCardDetailInfo gasCardDetailBean;
    /**
     * Amount sent on submit. initTypeData sets it, each selection updates it, and clearing the
     * selection leaves it unchanged.
     */
    private double money = 0.0;
    private Context context;
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Fills webService, which must happen before any request.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_oil_change);
        setTitle(getResources().getString(R.string.oilCard_change));
        initTitleView();
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        ((ActivityOilChangeBinding) bindingView).tvChangeFast.setOnClickListener(checkDoubleClickListener);
        flowLayoutType = ((ActivityOilChangeBinding) bindingView).flOilChange;
        fillType();
        setData();
    }

    private void setData() {
        id = getIntent().getIntExtra("Id", 0);
        // Expects the detail response that the previous screen attached under "gasCardDetailBean";
        // the header fields come from its data.
        gasCardDetailBean = (GasCardDetailInfo) getIntent().getSerializableExtra("gasCardDetailBean");
        if (gasCardDetailBean.getData().getCategory() ==1 ){
            ((ActivityOilChangeBinding) bindingView).tvCardType.setText("中石油加油卡");
        }else {
            ((ActivityOilChangeBinding) bindingView).tvCardType.setText("中石化加油卡");
        }
        ((ActivityOilChangeBinding) bindingView).tvCardName.setText(gasCardDetailBean.getData().getUserRealName());
        ((ActivityOilChangeBinding) bindingView).tvCardNum.setText(gasCardDetailBean.getData().getGasCardNO());

    }

    private void fillType() {
        mTypeAdapter = new TagOilChangeAdapter<String>(this,0,mTypeTag);
        flowLayoutType.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        flowLayoutType.setAdapter(mTypeAdapter);
        initTypeData();
        flowLayoutType.setOnTagSelectListener(new OnTagSelectListener () {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    // Each selected index is stored one-based; for example, picking index 3 builds
                    // "4," and the trailing comma is then cut off, giving "4".
                    for (int i : selectedList) {
                        sb.append((i+1)).append(",");
                    }
                    mTypeTag = sb.toString().substring(0,sb.toString().length()-1);
                    String[] commentItems = getResources().getStringArray(R.array.oilcard_items);
                    // Converts back to zero-based, so "4" gives position 3. The amount is that
                    // entry with its last character dropped, so an entry of "100" followed by one
                    // unit character gives 100.0.
                    int position =  Integer.parseInt(mTypeTag) - 1;
                    money = Double.parseDouble(commentItems[position].substring(0 , commentItems[position].length()-1));
                } else {
                    mTypeTag = "";

                }
            }
        });
    }

    private void initTypeData() {
        List<String> dataSource = new ArrayList<>();
        String[] commentItems = getResources().getStringArray(R.array.oilcard_items);
        for (int i = 0 ; i < commentItems.length ;i++ ){
            dataSource.add(commentItems[i]);
        }
        mTypeAdapter.clearAndAddAll(dataSource);

        // The default amount is read at index Integer.parseInt(mTypeTag) with no subtraction, so
        // the initial "2" reads the entry at index 2.
        int position =  Integer.parseInt(mTypeTag);
        money = Double.parseDouble(commentItems[position].substring(0 ,commentItems[position].length()-1));
    }

    /**
     * Serializes the amount, card id and pay source to JSON with Gson and posts them as an
     * application/json body.
     */
    private void gasRecharge(double money , int cardId , int resource) {
        GasRechargeBean gasRechargeBean = new GasRechargeBean();
        gasRechargeBean.setAmount(money);
        gasRechargeBean.setCardId(cardId);
        gasRechargeBean.setPaySource(resource);

        Gson gson = new Gson();
        String route = gson.toJson(gasRechargeBean);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, route);
        mSubscription = webService.gasCardRecharge(body)
                .compose(RxUtils.<GasRechargeInfo>applySchedulers())
                .subscribe(new Subscriber<GasRechargeInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException){
                            showShortToast("网络连接超时了");
                        } else {
                            // Any error other than a timeout shows a generic retry message.
                            showShortToast("充值失败，请稍后重试");
                        }
                        MyLog.d("dd" , e.getMessage());
                    }

                    @Override
                    public void onNext(GasRechargeInfo gasRechargeInfo) {
                        // On "0000" the pay page opens with isShowTitle and isShare set to false.
                        // setResult(75) only reaches OilCardDetailActivity when this activity
                        // finishes, and that screen then reloads page 0. Any other code shows the
                        // server's message as a toast.
                        if (gasRechargeInfo.getCode().equals("0000")){
                            Intent intent = new Intent(context, CommonWebViewActivity.class);
                            intent.putExtra("url", gasRechargeInfo.getData().getPayurl());

                            intent.putExtra("isShowTitle"   , false);
                            intent.putExtra("isShare"   , false);
                            startActivity(intent);
                            setResult(75);
                        }else {
                            showShortToast(gasRechargeInfo.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onCheckDoubleClick(View v) {
        if (v.getId() == R.id.tv_change_fast){
            // This screen always sends 1 as the pay source.
            gasRecharge(money ,id , 1);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the recharge request if it is still pending, so its callbacks no longer run
        // after this activity is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
