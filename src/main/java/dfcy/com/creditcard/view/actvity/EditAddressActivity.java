/*
 * Edits an existing delivery address passed in as the addressListBean extra, or deletes it, and
 * returns result code 50 to the caller when the service answers "0000". onCreate binds the views,
 * fills the single-choice tag layout from R.array.address_items and turns the default switch on;
 * initData then overwrites these fields from the extra. Tapping the province/city row builds a
 * fresh city popup whose picker writes the static mSheng and mShi and posts message 1 so the
 * handler can echo them. Confirming writes them into tvProCity, joined by two spaces. Save and
 * delete pass through CheckDoubleClickListener into onCheckDoubleClick, and onDestroy releases the
 * latest request's subscription.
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
import dfcy.com.creditcard.model.remote.AddressListInfo;
import dfcy.com.creditcard.model.remote.DeleteAdressInfo;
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

public class EditAddressActivity extends BaseActivity<ActivityAddAddressBinding> implements
        OnCheckDoubleClick, View.OnClickListener {
    private        FlowTagLayout    flowLayoutType;
    private        EditTextWithClearButon etConsignee, etPhoneNum, etAddress;
    private        TextView tvProCity;
    private        Switch   swOffOn;
    /**
     * Mirrors the switch: it is set by initData and by the change listener, and sent as the
     * default flag on save.
     */
    private        boolean  isDefault;
    /**
     * Selected tag labels joined by commas, or empty when nothing is selected; initTypeData seeds
     * it with the first array item.
     */
    private        String   mTypeTag = "0";
    @Inject
    public WebService webService;
    private Subscription               mSubscription;
    private UserInfo                   userInfo;
    private TagAddressAdapter          mTypeAdapter;
    private String                     provice;
    private String                     city;
    /**
     * Public and static, so its last value outlives this activity; the confirm button writes it
     * and the cancel button clears it.
     */
    public  static String               city_all       = "";
    // 城市城市选择菜弹窗
    private        PopupWindow         mCityPop;
    // 城市城市选择菜弹窗view
    private        View                cityPopView;
    private        CityPicker          cityPicker;
    private        TextView            sheng_Text;
    private        TextView            shi_Text;
    /**
     * Province, city and district kept in static fields, so values reported by an earlier popup
     * persist until the picker reports again.
     */
    private static String              mSheng;
    private static String              mShi;
    private static String              mquxian;
    private        TextView            Select_Cancel;
    private        TextView            Select_Ok;
    private        Context             context;
    private AddressListInfo.DataBean addressBean;
    /**
     * Address id taken from the extra; it stays 0 when no extra was passed, and both save and
     * delete use it.
     */
    private int    id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        getActivityComponent().inject(this);
        context = this;
        setTitle(getResources().getString(R.string.address_edit));
        // 初始化控件
        flowLayoutType = bindingView.flSelectTag;
        etConsignee = bindingView.etConsignee;
        etPhoneNum = bindingView.etPhoneNum;
        etAddress = bindingView.etDetailAddress;
        tvProCity = bindingView.tvProCity;
        // The delete button is shown because this screen edits an existing address.
        bindingView.tvDeleteAddress.setVisibility(View.VISIBLE);
        // 初始化数据
        initTitleView();
        fillType();
        swOffOn = bindingView.swOffOn;
        // Default state before initData, which overwrites it when the address extra is present.
        swOffOn.setChecked(true);
        isDefault = true;
        initData();
        // Listeners are attached after initData, so restoring the switch state there does not fire
        // the change listener.
        setListner();
    }

    private void setListner() {
        // Save and delete go through the double-click guard to onCheckDoubleClick, while the city
        // row uses the plain onClick at the end.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        bindingView.tvToSave.setOnClickListener(checkDoubleClickListener);
        bindingView.tvDeleteAddress.setOnClickListener(checkDoubleClickListener);
        bindingView.llProCity.setOnClickListener(this);
        swOffOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isDefault = true;
                } else {
                    isDefault = false;
                }
            }
        });
    }

    private void initData() {
        addressBean = (AddressListInfo.DataBean) getIntent().getSerializableExtra("addressListBean");
        if (addressBean != null) {
            etConsignee.setText(addressBean.getRealName());
            etPhoneNum.setText(addressBean.getPhone());
            etAddress.setText(addressBean.getAddress());
            // Joins province and city with two spaces, the separator that addOrEditAddress later
            // splits on.
            tvProCity.setText(addressBean.getProvince() + "  " + addressBean.getCity());
            // Both the switch and isDefault are set here because the change listener is not
            // attached yet.
            swOffOn.setChecked(addressBean.isIsDefault());
            isDefault = addressBean.isIsDefault();
            id = addressBean.getId();
        }
    }

    private void fillType() {
        mTypeAdapter = new TagAddressAdapter<String>(this, 0, mTypeTag);
        flowLayoutType.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);  // 设置选择模式
        flowLayoutType.setAdapter(mTypeAdapter);
        initTypeData();
        flowLayoutType.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {

                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append(parent.getAdapter().getItem(i));
                        sb.append(",");
                    }
                    // Joins the labels with commas and drops the trailing one, e.g. selections at
                    // positions 0 and 2 give "A,C".
                    mTypeTag = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    // An empty tag makes checkInput reject the save.
                    mTypeTag = "";
                }
            }
        });
    }

    private void initTypeData() {
        List<String> dataSource = new ArrayList<>();
        String[] commentItems = getResources().getStringArray(R.array.address_items);
        for (int i = 0; i < commentItems.length; i++) {
            dataSource.add(commentItems[i]);
        }
        mTypeAdapter.clearAndAddAll(dataSource);
        // The array must have at least one item; mTypeTag starts as its first label, set directly
        // rather than through the select listener.
        mTypeTag = commentItems[0];
    }

    @Override
    public void onCheckDoubleClick(View view) {
        // The two id checks are separate ifs, and a view can match at most one of them.
        if (view.getId() == R.id.tv_to_save) {

            String name = etConsignee.getText().toString();
            String phone = etPhoneNum.getText().toString();
            String provcity = tvProCity.getText().toString().trim();
            String address = etAddress.getText().toString();


            boolean cheInput = checkInput(name, phone, provcity, address, mTypeTag);
            if (cheInput) {
                // 请求数据
                addOrEditAddress(name, phone, provcity, address, mTypeTag, isDefault);
            }
        } if (view.getId() == R.id.tv_delete_address){
            delateAddress(id);
        }
    }

    /**
     * Each tap inflates a new popup and dims the window to 0.3 alpha; the dismiss listener
     * restores it to 1.
     */
    private void getPopupWindow() {
        initPopuptWindow();
        backgroundAlpha(0.3f);
        showSelectionCityPOP(bindingView.tvToSave);
    }

    private void showSelectionCityPOP(TextView llProCity) {
        // On API 21 and above the popup is sized to the display width and shown at the bottom,
        // lifted by the navigation bar height; older versions show it as a drop-down below the
        // save button.
        if (Build.VERSION.SDK_INT >= 21) {
            mCityPop.setWidth(Utils.getDisplayWidth(this));
            mCityPop.showAtLocation(llProCity, Gravity.BOTTOM, 0, Utils.getNavigationBarHeight(this));
        } else {
            mCityPop.showAsDropDown(llProCity, 0, 0);
        }
    }

    /**
     * 城市选择器popuWindow dialog
     */
    private void initPopuptWindow() {
        selectionCityPOP(R.layout.layout_select_city_pop);
    }

    // 动态加载view
    private void selectionCityPOP(int layoutId) {
        cityPopView = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
        // 创建PopupWindow实例
        mCityPop = new PopupWindow(cityPopView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                .WRAP_CONTENT);
        // 设置弹出窗体的背景
        mCityPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
        // 设置PopupWindow外部区域是否可触摸
        mCityPop.setOutsideTouchable(true);
        // With clipping disabled, the window may be placed beyond the screen bounds, which allows
        // the navigation-bar offset.
        mCityPop.setClippingEnabled(false);
        // 设置弹出窗体动画效果
        mCityPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        cityPicker = (CityPicker) cityPopView.findViewById(R.id.citypicker);
        sheng_Text = (TextView) cityPopView.findViewById(R.id.get_sheng);
        shi_Text = (TextView) cityPopView.findViewById(R.id.get_shi);
        Select_Ok = (TextView) cityPopView.findViewById(R.id.Select_City_Ok);
        Select_Cancel = (TextView) cityPopView.findViewById(R.id.Select_City_Cancel);
        sheng_Text.setText("" + cityPicker.getCity_string());
        shi_Text.setText("");
        // 监听选择
        cityPicker.setCity(new CityPicker.testCity() {
            /**
             * 城市选择实时显示
             *
             * @param sheng 省
             * @param shi    市
             */
            @Override
            public void cityAll(String sheng, String shi) {
                mSheng = sheng;
                mShi = shi;

                // The callback stores the values in the statics and posts message 1, so
                // handleMessage updates the two preview labels.
                handler.sendEmptyMessage(1);
            }
        });
        // 点击确认返回选中的城市
        Select_Ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // city_all is built before the check; when either part is null or empty, tvProCity
                // gets a fixed province/city pair instead of city_all.
                city_all = mSheng + "  " + mShi;
                if (mSheng != null && !TextUtils.isEmpty(mSheng) && mShi != null && !TextUtils.isEmpty(mShi)) {
                    tvProCity.setText("" + city_all);
                } else {
                    tvProCity.setText("北京市  西城区");
                }

                mCityPop.dismiss();
            }
        });
        Select_Cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Cancel clears city_all but leaves tvProCity unchanged.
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
        // 刷新状态
        mCityPop.update();
        mCityPop.setTouchable(true);
        mCityPop.setFocusable(true);
    }

    /**
     * Only message 1 is handled, and it copies the statics into the popup's preview labels.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    sheng_Text.setText("" + mSheng);
                    shi_Text.setText("" + mShi);
                    break;
            }
        }
    };

    /**
     * Changes the whole activity window's alpha, used to dim it behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private boolean checkInput(String name, String phone, String provcity, String
            address, String
            tags) {
        // Fields are checked in order and the first failure returns with one toast; the phone is
        // checked only for emptiness, and the province check also rejects the "省份/城市" placeholder.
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
        } else if (TextUtils.isEmpty(tags)) {
            showShortToast("标签不能为空，请至少选择一个标签");
            return false;
        }
        return true;
    }

    private void addOrEditAddress(final String name, final String phone, String provcity, final String
            address, final String tags, final boolean isDefault) {
        final String timespan = Utils.getTimespan();
        final int nonce = Utils.getNonce();

        if (provcity != null && !TextUtils.isEmpty(provcity)) {
            // Splits on the two-space separator; the text must contain it, or strname[1] is out of
            // range.
            String[] strname = provcity.split("  ");
            provice = strname[0];
            city = strname[1];
        }
        EditAddressBean editAddressBean = new EditAddressBean();
        editAddressBean.setId(id);
        editAddressBean.setRealName(name);
        editAddressBean.setPhone(phone);
        editAddressBean.setProvince(provice);
        editAddressBean.setCity(city);
        editAddressBean.setArea("");
        editAddressBean.setAddress(address);
        editAddressBean.setTags(tags);
        editAddressBean.setIsDefault(isDefault);
        editAddressBean.setNonce("" + nonce);
        // ParamSign and Timestamp both receive the same timespan value, and the nonce is sent as
        // decimal text.
        editAddressBean.setParamSign(timespan);
        editAddressBean.setTimestamp(timespan);
        Gson gson = new Gson();
        String route = gson.toJson(editAddressBean);
        // The bean is serialised with Gson and posted as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        // Assigning here replaces any earlier save or delete subscription, so onDestroy only
        // releases the latest one.
        mSubscription = webService.addOrEditUserAddress(requestBody).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<EditAddressInfo>() {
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
                    public void onNext(EditAddressInfo editAddressInfo) {
                        if (editAddressInfo.getCode().equals("0000")) {
                            // Result code 50 and finish hand control back to the caller; any other
                            // code shows the server message and keeps the screen open.
                            setResult(50);
                            finish();

                        } else {
                            showShortToast(editAddressInfo.getMsg());
                        }
                    }
                });

    }

    private void delateAddress(int id){
        mSubscription = webService.deleteAddress(id).compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<DeleteAdressInfo>() {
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
                    public void onNext(DeleteAdressInfo deleteAdressInfo) {
                        // A delete response with any code other than "0000" shows nothing and
                        // leaves the screen open.
                        if (deleteAdressInfo.getCode().equals("0000")) {
                            setResult(50);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a pending callback from calling finish or showing a toast after the
        // activity is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only the province/city row is registered here; save and delete go through
        // onCheckDoubleClick.
        if (view.getId() == R.id.ll_pro_city) {
            getPopupWindow();
        }

    }
}
