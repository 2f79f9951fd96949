/*
 * Shows the card home screen, a grid of icon-and-label tiles, and routes taps to password login,
 * gesture or fingerprint verification, or bill import. initView gets the shared services and
 * preferences from the hosting IndexMainActivity, fills the grid, registers a broadcast receiver
 * and works out whether gesture or fingerprint unlock is on for the stored user. dealValidation
 * caches those two flags in fields, and onCheckDoubleClick reads them later. A login-success
 * broadcast makes dealValidation re-read them. onDestroy unregisters the receiver.
 */
package dfcy.com.creditcard.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.SimpleAdapter;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.local.dao.FingerPrintDB;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyGridView;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.view.actvity.GesturePsdLoginActivity;
import dfcy.com.creditcard.view.actvity.ImportBillsActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class CardBaoHomeFragment extends BaseLazyFragment implements OnCheckDoubleClick {

    private MyGridView gvCardPlat;
    private SimpleAdapter simAdapter;

    /**
     * fillTopBar loops over this array's length and reads iconNamePlat at the same index, so both
     * arrays must keep the same length and order; a shorter name array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] iconPlat = {R.mipmap.credit_testing, R.mipmap.tixm_ico, R.mipmap.ksqx_ico, R.mipmap.immediate_repayment, R.mipmap.lottery_blue_gif};
    private String[] iconNamePlat = {"额度测试", "提现秘籍", "快速取现", "智能代还", "分享抽大奖"};
    private Subscription mSubscription;
    private WebService webService;

    private FragmentActivity context;
    private PreferencesHelper preferencesHelper;

    /**
     * Both flags start false and change only when dealValidation runs with a stored user id.
     */
    private boolean isFingerOpen;
    private boolean isGesOpne;
    private GesturesPsdDB gesturesPsdDB;
    private FingerPrintDB fingerPrintDB;
    private SharePreferenceUtil sp;

    @Override
    public void onCheckDoubleClick(View v) {
        // Both views route the same way: with no stored user id, password login opens; with a
        // logged-in user, the IS_NEED_VALIDEATION flag set and either unlock method on,
        // GesturePsdLoginActivity opens with request code 101; otherwise bill import opens.
        // Example: logged in, flag true, only fingerprint on, so the verification screen opens.
        switch (v.getId()) {
            case R.id.tv_card_plat_add:
                if (TextUtils.isEmpty(sp.getUserId())) {
                    startActivity(PwdLoginActivity.class);
                } else {
                    // The preference defaults to false, so if it was never written, verification
                    // is skipped and bill import opens directly.
                    if (sp.getBoolean("IS_NEED_VALIDEATION", false)) {
                        if (isFingerOpen || isGesOpne) {
                            startActivityForResult(GesturePsdLoginActivity.class, 101);
                        } else {
                            startActivity(ImportBillsActivity.class);
                        }
                    } else {
                        startActivity(ImportBillsActivity.class);
                    }
                }
                break;
            case R.id.rl_cardbill: //没有登录，已有登录
                if (TextUtils.isEmpty(sp.getUserId())) {
                    startActivity(PwdLoginActivity.class);
                } else {
                    if (sp.getBoolean("IS_NEED_VALIDEATION", false)) {
                        if (isFingerOpen || isGesOpne) {
                            startActivityForResult(GesturePsdLoginActivity.class, 101);
                        } else {
                            startActivity(ImportBillsActivity.class);
                        }
                    } else {
                        startActivity(ImportBillsActivity.class);
                    }
                }
                break;
        }
    }

    @Override
    protected void setListener() {
        // Makes this fragment the OnCheckDoubleClick target; the listener field is declared in
        // BaseLazyFragment.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
    }

    /**
     * 顶部功能模块
     */
    private void fillTopBar() {
        // Each map is one tile; SimpleAdapter binds the "image" key to the ImageView id and the
        // "text" key to the TextView id, pairing keys and ids by position in the from and to
        // arrays.
        List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < iconPlat.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("image", iconPlat[i]);
            map.put("text", iconNamePlat[i]);
            data_list.add(map);
        }
        String[] from = {"image", "text"};
        // Needs context to be set already; initView assigns it before calling this method.
        simAdapter = new SimpleAdapter(context, data_list, R.layout.adapter_speed_card_item, from, new int[]{R.id.iv_item_gridview, R.id.tv_item_gridview});
        gvCardPlat.setAdapter(simAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterBoradcastReceiver();
    }

    /**
     * Registers on the activity, so context must be assigned first, which is why initView calls
     * this after setting it.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("dfcy.com.creditCard.loginSuccess");
        myIntentFilter.addAction("dfcy.com.creditCard.loginOut");
        myIntentFilter.addAction("credit_bill_succ");
        //注册广播
        context.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private void unregisterBoradcastReceiver() {
        if (mBroadcastReceiver != null) {
            // Unregisters through the same activity that was used to register in
            // registerBoradcastReceiver.
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // After a login the stored user id may differ, so the gesture and fingerprint flags
            // are read again for the current user.
            if (action.equals("dfcy.com.creditCard.loginSuccess")) {
                dealValidation();
            }
            if (action.equals("credit_bill_succ")) {

            }
            if (action.equals("dfcy.com.creditCard.loginOut")) {

            }
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_card_plat;
    }

    @Override
    protected void initView() {
        super.initView();
        context = this.getActivity();
        gvCardPlat = (MyGridView) mRootView.findViewById(R.id.gv_card_plat);
        fillTopBar();
        setListener();
        registerBoradcastReceiver();
        // Casting assumes IndexMainActivity hosts this fragment; any other host throws
        // ClassCastException here.
        webService = ((IndexMainActivity) getActivity()).webService;
        preferencesHelper = ((IndexMainActivity) getActivity()).preferencesHelper;
        sp = ((IndexMainActivity) getActivity()).sp;
        // sp must be set before the validation state is read
        dealValidation();
    }

    /**
     * 处理指纹，手势的验证
     */
    public void dealValidation() {
        // With no stored user id, nothing is looked up and the cached flags keep whatever values
        // they held before.
        if (!TextUtils.isEmpty(sp.getUserId())) {
            // The database helpers are created once and reused on later calls, such as those from
            // the login broadcast.
            if (gesturesPsdDB == null) {
                gesturesPsdDB = new GesturesPsdDB(getActivity());
            }
            if (fingerPrintDB == null) {
                fingerPrintDB = new FingerPrintDB(getActivity());
            }
            // A method counts as on only when a record exists for the user and its isopen value
            // equals the string "1"; no record gives false, and a record with "0" also gives
            // false.
            isGesOpne = gesturesPsdDB == null ? false : gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()) == null ? false :
                    gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1") ? true : false;
            isFingerOpen = fingerPrintDB == null ? false : fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()) == null ? false :
                    fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()).getIsopen().equals("1") ? true : false;
            if (sp.getBoolean("IS_NEED_VALIDEATION", false) && !isGesOpne && isFingerOpen) {

            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off the status bar colour transform and sets the navigation bar to the primary
        // colour before applying the bar settings.
        mImmersionBar.statusBarColorTransformEnable(false).navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
