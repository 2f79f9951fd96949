/*
 * Collects a new delivery address and submits it to the server as JSON. The user enters name,
 * phone and detail text, picks a province and city in a bottom popup, picks one tag from a flow
 * layout, and toggles a default switch. The popup's picker callback stores the pick in static
 * fields and updates the popup labels through a Handler, while its confirm button writes "province
 * city" into tvProCity. On save the form is validated in order, the province text is split on that
 * two-space separator, and a bean is posted. A "0000" reply sets result 50 and closes the screen.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.TagAddressAdapter;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityAddAddressBinding;
import dfcy.com.creditcard.model.local.EditAddressBean;
import dfcy.com.creditcard.model.remote.EditAddressInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.definedview.CityPicker;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> implements OnCheckDoubleClick, View.OnClickListener {

    @Inject
    public WebService webService;
    private Subscription mSubscription;

    /**
     * The picked values are static, so they outlive the activity; city_all keeps the last confirmed
     * pick until Cancel clears it.
     */
    private TextView sheng_Text, shi_Text;
    private static String mSheng, mShi, mquxian;
    private EditTextWithClearButon etConsignee, etPhoneNum, etAddress;
    private TextView tvProCity;
    private Context context;
    /**
     * Holds the chosen tag text. It starts as "0", is replaced by the first array item in
     * initTypeData, and becomes "" when nothing is selected, which checkInput then rejects.
     */
    private String mTypeTag = "0";
    private String provice, city;
    /**
     * Uses a two-space separator because addOrEditAddress splits on exactly that string.
     */
    public static String city_all = "";

    private CityPicker cityPicker;
    private PopupWindow mCityPop;
    private View cityPopView;
    private TextView Select_Ok, Select_Cancel;
    private FlowTagLayout flowLayoutType;
    private TagAddressAdapter mTypeAdapter;
    private Switch swOffOn;
    /**
     * Mirrors the switch; it starts true because onCreate checks the switch before the listener is
     * attached.
     */
    private boolean isDefault;
    private UserInfo userInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        getActivityComponent().inject(this);
        context = this;
        setTitle(getResources().getString(R.string.address_add));
        flowLayoutType = bindingView.flSelectTag;
        etConsignee = bindingView.etConsignee;
        etPhoneNum = bindingView.etPhoneNum;
        etAddress = bindingView.etDetailAddress;
        tvProCity = bindingView.tvProCity;
        swOffOn = bindingView.swOffOn;
        initTitleView();
        fillType();
        swOffOn.setChecked(true);
        isDefault = true;
        setListener();
    }

    private void setListener() {
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.tvToSave.setOnClickListener(checkDoubleClickListener);
        bindingView.llProCity.setOnClickListener(this);
        swOffOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefault = true;
                } else {
                    isDefault = false;
                }
            }
        });
    }

    /* 标签列表 */
    private void fillType() {
        mTypeAdapter = new TagAddressAdapter<>(this,0,mTypeTag);
        // 单选模式
        flowLayoutType.setTagCheckedMode(1);
        flowLayoutType.setAdapter(mTypeAdapter);
        // Data is loaded after the adapter is attached and before the listener is set, so the
        // default tag comes from initTypeData and not from a selection event.
        initTypeData();
        flowLayoutType.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                //单选只有0和1的状态
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for(int i:selectedList){
                        sb.append(parent.getAdapter().getItem(i));
                        sb.append(",");
                    }
                    // Joins the selected items with commas and drops the trailing comma; selecting
                    // index 1 gives "item," and then "item".
                    mTypeTag = sb.toString().substring(0,sb.toString().length()-1);
                }else{
                    mTypeTag = "";
                }
            }
        });
    }

    private void initTypeData() {
        List<String> dataSource = new ArrayList<>();
        String[] commentItems = getResources().getStringArray(R.array.address_items);
        for(int i = 0; i< commentItems.length; i++){
            dataSource.add(commentItems[i]);
        }
        mTypeAdapter.clearAndAddAll(dataSource);
        // Makes the first array entry the preselected tag so a save without touching the tags
        // still passes validation.
        mTypeTag = commentItems[0];
    }

    private void getPopupWindow() {
        initPopuptWindow();
        // Dims the window to 30% before showing; the dismiss listener restores it to 1 however the
        // popup closes.
        backgroundAlpha(0.3f);
        showSelectionCityPOP(bindingView.tvToSave);
    }

    /**
     * 选择城市的pop
     *
     * @param tv
     */
    private void showSelectionCityPOP(TextView tv) {
        // On Lollipop and later the popup is sized to the full display width and pinned to the
        // bottom above the navigation bar; older versions drop it below the save button instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCityPop.setWidth(Utils.getDisplayWidth(this));
            mCityPop.showAtLocation(tv, Gravity.BOTTOM, 0, Utils.getNavigationBarHeight(this));
        } else {
            mCityPop.showAsDropDown(tv, 0, 0);
        }
    }

    private void initPopuptWindow() {
        selectionCityPOP(R.layout.layout_select_city_pop);
    }

    /**
     * Inflates a new popup and wires it on every open, so picker state in the view does not carry
     * over, while the static mSheng and mShi do.
     */
    private void selectionCityPOP(int resId) {
        cityPopView = ((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(resId, null);
        mCityPop = new PopupWindow(cityPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mCityPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
        mCityPop.setOutsideTouchable(true);
        // Clipping is off so the popup may be placed past the window edge, which the bottom offset
        // above the navigation bar relies on.
        mCityPop.setClippingEnabled(false);
        mCityPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        cityPicker = (CityPicker) cityPopView.findViewById(R.id.citypicker);
        sheng_Text = (TextView) cityPopView.findViewById(R.id.get_sheng);
        shi_Text = (TextView) cityPopView.findViewById(R.id.get_shi);
        Select_Ok = (TextView) cityPopView.findViewById(R.id.Select_City_Ok);
        Select_Cancel = (TextView) cityPopView.findViewById(R.id.Select_City_Cancel);
        sheng_Text.setText("" + cityPicker.getCity_string());
        shi_Text.setText("");
        cityPicker.setCity(new CityPicker.testCity() {
            @Override
            public void cityAll(String sheng, String shi) {
                mSheng = sheng;
                mShi = shi;
                //利用handler更新UI
                handler.sendEmptyMessage(1);
            }
        });

        Select_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // city_all is built before the emptiness check. If either part is missing,
                // tvProCity gets a fixed default province and district text instead, and it keeps
                // the same separator.
                city_all = mSheng + "  " + mShi;
                if (mSheng == null || TextUtils.isEmpty(mSheng) || mShi == null || TextUtils.isEmpty(mShi)) {
                    bindingView.tvProCity.setText("" + "北京市  西城区");
                } else {
                    bindingView.tvProCity.setText("" + city_all);
                }
                mCityPop.dismiss();
            }
        });
        Select_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears city_all but leaves tvProCity as it was, so an earlier confirmed
                // pick still shows and is still saved.
                city_all = "";
                mCityPop.dismiss();
            }
        });
        mCityPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        mCityPop.update();
        // Touchable and focusable are set after update, so a tap outside or the back key can
        // dismiss the popup.
        mCityPop.setTouchable(true);
        mCityPop.setFocusable(true);

    }

    /**
     * Changes the alpha of the whole activity window, from 0.0 (clear) to 1.0 (opaque), to shade
     * the content behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    sheng_Text.setText("" + mSheng);
                    shi_Text.setText("" + mShi);
                    break;
                default:
                    break;
            }

        }
    };

    private void addOrEditAddress(String name, String phone, String provcity, String address, String tagtype, boolean isDefault) {
        String timespan = Utils.getTimespan();
        int nonce = Utils.getNonce();
        // Expects text in the form "province  city" from Select_Ok. "A  B" splits into provice "A"
        // and city "B". If the text is empty, the fields keep their earlier values.
        if (provcity != null && !TextUtils.isEmpty(provcity)) {
            String strname[] = provcity.split("  ");
            provice = strname[0];
            city = strname[1];
        }
        EditAddressBean bean = new EditAddressBean();
        // Id 0 and an empty area go out with each request; the timestamp string also fills
        // paramSign.
        bean.setId(0);
        bean.setRealName(name);
        bean.setPhone(phone);
        bean.setProvince(provice);
        bean.setCity(city);
        bean.setArea("");
        bean.setAddress(address);
        bean.setTags(tagtype);
        bean.setIsDefault(isDefault);
        bean.setNonce(nonce + "");
        bean.setParamSign(timespan);
        bean.setTimestamp(timespan);
        Gson gson = new Gson();
        String route = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        // The schedulers from RxUtils handle threading, and the subscription is kept so onDestroy
        // can cancel it before the result reaches a finished activity.
        mSubscription = webService.addOrEditUserAddress(body).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<EditAddressInfo>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts reach the user, as a toast; every other error is only
                        // logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(final EditAddressInfo info) {
                        // Result code 50 tells the calling screen an address was saved before this
                        // one closes.
                        if (info.getCode().equals("0000")) {
                            setResult(50);
                            finish();
                        } else
                            showShortToast(info.getMsg());
                    }
                });
    }

    /**
     * Checks name, phone, province/city, detail address and tag in that order. The first failure
     * shows its own toast and returns false, so only one message appears per tap. The province
     * check also rejects the placeholder text shown before any pick.
     */
    private boolean checkInput(String name, String phone, String provcity, String address,String tags) {
        if (TextUtils.isEmpty(name)) {
            showShortToast("收货人不能为空，请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            showShortToast("手机号码不能为空，请输入11位手机号");
            return false;
        } else if (provcity == null || TextUtils.isEmpty(provcity) || provcity.equals("省份/城市")) {
            showShortToast("请选择省份和城市");
            return false;
        } else if (TextUtils.isEmpty(address)) {
            showShortToast("详细地址不能为空，请输入详细地址");
            return false;
        } else if(TextUtils.isEmpty(tags)){
            showShortToast("标签不能为空，请至少选择一个标签");
            return false;
        }
        return true;
    }

    @Override
    public void onCheckDoubleClick(View v) {
        switch (v.getId()) {
            case R.id.tv_to_save:
                String name = etConsignee.getText().toString();
                String phone = etPhoneNum.getText().toString();
                // The province text is trimmed, but the inner two-space separator stays so the
                // later split still works.
                String provicity = tvProCity.getText().toString().trim();
                String address = etAddress.getText().toString();
                boolean cheInput = checkInput(name, phone, provicity, address,mTypeTag);
                if (cheInput) {
                    addOrEditAddress(name, phone, provicity, address,mTypeTag, isDefault);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picker row uses the plain listener and not the double-click guard, so each tap
            // opens a newly built popup.
            case R.id.ll_pro_city:
                getPopupWindow();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
