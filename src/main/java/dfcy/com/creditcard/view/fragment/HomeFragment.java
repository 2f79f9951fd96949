/*
 * Builds the home discount screen: a city label, a horizontal bank filter row and a tabbed
 * ViewPager of category list pages, all filled from data cached in PreferencesHelper during
 * onViewCreated. Services come from the host IndexMainActivity when it has them, with fallbacks,
 * and must be set before fillBanks and fillPages read the cache. Bank taps, page changes and a
 * city change seen in onResume each post a HomeBankEvent on the default EventBus. The message and
 * lucky-draw entries lead to login with no stored user id, to GesturePsdLoginActivity when
 * validation is pending and a lock is on, and otherwise straight to their screens;
 * onActivityResult opens an entry that waited for the lock screen.
 */
package dfcy.com.creditcard.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConfig;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.local.dao.FingerPrintDB;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.FragmentOptionalBinding;
import dfcy.com.creditcard.model.local.HomeBankEvent;
import dfcy.com.creditcard.model.remote.HomeBankTabvo;
import dfcy.com.creditcard.model.remote.HomeCategrayvo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.SharePreferenceUtil;
import dfcy.com.creditcard.view.actvity.AppMessageActivity;
import dfcy.com.creditcard.view.actvity.GesturePsdLoginActivity;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;
import dfcy.com.creditcard.view.actvity.MyLuckyDrawActivity;
import dfcy.com.creditcard.view.actvity.PwdLoginActivity;
import dfcy.com.creditcard.view.actvity.SearchCardLifeActivity;
import dfcy.com.creditcard.view.actvity.SplashActivity;
import dfcy.com.creditcard.viewModel.HomeCardModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Home tab: nearby merchant discounts. The city (tap → CitySeleActivity through
 * HomeCardModel.jumpCitySelect), the bank filter row (cached HOMEBANKTABVO) and one list page per
 * discount category (cached HOMECATEGRAYVO; ListFragment for the first, List2Fragment for the
 * rest). The pages read mWebService, mPreferencesHelper and sp from here and call reLocation();
 * city and bank changes, and the page shown, reach them as a HomeBankEvent.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to open the entry held in pendingEntry.
     */
    private static final int REQUEST_VALIDATION = 100;

    /**
     * Null until onViewCreated assigns them, so readers must run after the view has been created.
     */
    public WebService mWebService;
    public PreferencesHelper mPreferencesHelper;
    public HomeCardModel homeCardModel;
    public SharePreferenceUtil sp;

    private FragmentOptionalBinding bindingView;
    /**
     * The host activity captured in onViewCreated; reLocation and dealValidation return early
     * while it is null.
     */
    private Activity context;
    private LocationClient mLocationClient;
    /**
     * Last city shown in the title; onResume compares the stored city with it so that each change
     * is posted once.
     */
    private String cityName;
    /** The bank chosen in the filter row; the list pages read "全部" as no filter. */
    private String selectedBank = "全部";
    /**
     * Recomputed by dealValidation; both flags are false whenever no user id is stored.
     */
    private boolean isGesOpne;
    private boolean isFingerOpen;
    private GesturesPsdDB gesturesPsdDB;
    private FingerPrintDB fingerPrintDB;
    /** The entry tapped while the lock screen was asked for. */
    private int pendingEntry;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingView = FragmentOptionalBinding.inflate(inflater, container, false);
        return bindingView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        // The host's WebService and PreferencesHelper are reused here; either may still be null
        // and is then filled by the checks below.
        if (context instanceof IndexMainActivity) {
            mWebService = ((IndexMainActivity) context).webService;
            mPreferencesHelper = ((IndexMainActivity) context).preferencesHelper;
        }
        if (mWebService == null) {
            mWebService = WebService.Creator.getWebService() != null ? WebService.Creator.getWebService() : WebService.Creator.create();
        }
        if (mPreferencesHelper == null) {
            mPreferencesHelper = PreferencesHelper.getInsrance(context);
        }
        // The same file that onClick reads the user id from and that needValidation reads the
        // IS_NEED_VALIDEATION flag from.
        sp = new SharePreferenceUtil(context, "CreditLocalCache");
        // The model starts CitySeleActivity with the context it holds, so it gets the activity.
        homeCardModel = new HomeCardModel(context);

        // Falls back to AppConfig.CITY when no city is stored; the value also seeds the comparison
        // in onResume.
        cityName = (String) mPreferencesHelper.getValueByKey(context, "city", AppConfig.CITY);
        bindingView.tvHomeCityName.setText(cityName);
        bindingView.tvHomeTitle.setText("优惠");
        bindingView.convenientBanner.setVisibility(View.GONE);
        bindingView.tvHomeCityName.setOnClickListener(this);
        bindingView.ivHomeMessage.setOnClickListener(this);
        bindingView.ivHomeLucky.setOnClickListener(this);
        bindingView.llHomeSearch.setOnClickListener(this);

        // fillBanks and fillPages need mPreferencesHelper, and dealValidation needs sp and
        // context, so all three run only after those are set above.
        fillBanks();
        fillPages();
        dealValidation();
    }

    /**
     * One page per cached discount category; "推荐" alone when nothing is cached.
     */
    private void fillPages() {
        // Blank names are dropped and repeats kept once, so cached names [A, A, "", B] give
        // exactly two pages, A and B.
        final List<String> titles = new ArrayList<>();
        List<HomeCategrayvo.DataEntity> categorys = mPreferencesHelper.getDataList(PreferencesHelper.HOMECATEGRAYVO, HomeCategrayvo.DataEntity.class);
        if (categorys != null) {
            for (HomeCategrayvo.DataEntity entity : categorys) {
                if (!TextUtils.isEmpty(entity.getName()) && !titles.contains(entity.getName())) {
                    titles.add(entity.getName());
                }
            }
        }
        if (titles.size() == 0) {
            titles.add("推荐");
        }
        final List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            // Only index 0 is a ListFragment; every later index gets a List2Fragment, so three
            // titles give one ListFragment and two List2Fragment pages.
            if (i == 0) {
                pages.add(ListFragment.newInstance(titles.get(i)));
            } else {
                pages.add(List2Fragment.newInstance(titles.get(i)));
            }
        }
        FragmentManager fm = getChildFragmentManager();
        // getItem hands back the instances built above rather than new ones, so a page the adapter
        // removes and re-adds is the same object.
        bindingView.vphome.setAdapter(new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Keeps one neighbour on each side alive, as in the Discover tab.
        bindingView.vphome.setOffscreenPageLimit(1);
        bindingView.tabs.setupWithViewPager(bindingView.vphome);
        // A category page loads when it is shown: the selected bank goes to the visible page.
        bindingView.vphome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The city goes out empty here, so only the bank carries a value; selectedBank is
                // "全部" until a bank is tapped.
                HomeBankEvent event = new HomeBankEvent();
                event.setBankName(selectedBank);
                event.setCityName("");
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * The bank filter row from the cached bank tabs ("全部" first); the chosen bank is sent to the
     * visible list page.
     */
    private void fillBanks() {
        // A null cache leaves the row with no bank items; entries with an empty short name are
        // skipped below instead of being shown blank.
        List<HomeBankTabvo.DataEntity.DatasEntity> banks = mPreferencesHelper.getDataList(PreferencesHelper.HOMEBANKTABVO, HomeBankTabvo.DataEntity.DatasEntity.class);
        final LinearLayout bankRow = bindingView.hsvBanks;
        if (banks == null) {
            return;
        }
        for (int i = 0; i < banks.size(); i++) {
            final String bankName = banks.get(i).getBankNameShort();
            if (TextUtils.isEmpty(bankName)) {
                continue;
            }
            // Inflated against the row for layout parameters but not attached, so the addView
            // below adds each item exactly once.
            View item = LayoutInflater.from(context).inflate(R.layout.fragment_bank_item, bankRow, false);
            final TextView tv = (TextView) item.findViewById(R.id.tv_home_bank);
            tv.setText(bankName);
            tv.setTag(bankName);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Walks every child of the row and marks only the tapped one as selected,
                    // white text on it and black on the rest; a child with no tv_home_bank label
                    // is left as it is.
                    for (int j = 0; j < bankRow.getChildCount(); j++) {
                        View child = bankRow.getChildAt(j);
                        TextView label = (TextView) child.findViewById(R.id.tv_home_bank);
                        if (label == null) {
                            continue;
                        }
                        boolean selected = child == v;
                        child.setSelected(selected);
                        label.setTextColor(getResources().getColor(selected ? R.color.white : R.color.black));
                    }
                    // Remembered so that later page changes resend this bank to the newly shown
                    // page.
                    selectedBank = bankName;
                    HomeBankEvent event = new HomeBankEvent();
                    event.setBankName(bankName);
                    event.setCityName("");
                    EventBus.getDefault().post(event);
                }
            });
            bankRow.addView(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Leaves before touching the city label when there is no binding.
        if (bindingView == null) {
            return;
        }
        // A city picked in CitySeleActivity reloads the pages for that city.
        String city = (String) mPreferencesHelper.getValueByKey(context, "city", AppConfig.CITY);
        // Posts only on a real change: a stored city B against a shown city A sends an event with
        // an empty bank and city B, while the same city sends nothing.
        if (!TextUtils.isEmpty(city) && !city.equals(cityName)) {
            cityName = city;
            bindingView.tvHomeCityName.setText(city);
            HomeBankEvent event = new HomeBankEvent();
            event.setBankName("");
            event.setCityName(city);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Asks the location service again; a fix updates LATITUDE / LONGITUDE and the fix time, no
     * fix keeps the stored position.
     */
    public void reLocation() {
        if (context == null) {
            return;
        }
        // The client, its listener and its options are created on the first call only; later calls
        // just start it again.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(context.getApplicationContext());
            mLocationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // A null location, or a longitude whose string form equals that of 4.9E-324,
                    // takes the no-fix branch and leaves the stored position unchanged.
                    if (location == null || String.valueOf(location.getLongitude()).equals(String.valueOf(4.9E-324))) {
                        MyLog.d("dd", "reLocation: no fix");
                    } else {
                        sp.setLoctionTime(System.currentTimeMillis());
                        // Fixes are asked for as bd09ll and passed through
                        // SplashActivity.BD09ToGCJ02 before saving, so LATITUDE and LONGITUDE hold
                        // the converted values as strings.
                        LatLng latLng = SplashActivity.BD09ToGCJ02(new LatLng(location.getLatitude(), location.getLongitude()));
                        mPreferencesHelper.saveKeyValue(context, PreferencesHelper.LATITUDE, "" + latLng.latitude);
                        mPreferencesHelper.saveKeyValue(context, PreferencesHelper.LONGITUDE, "" + latLng.longitude);
                    }
                    // Stops after the first callback, with a fix or without one, so each
                    // reLocation call yields at most one update.
                    mLocationClient.stop();
                }
            });
            LocationClientOption option = new LocationClientOption();
            option.setCoorType("bd09ll");
            option.setOpenGps(true);
            option.setIsNeedAddress(true);
            option.setAddrType("all");
            option.setPriority(2);
            option.disableCache(true);
            mLocationClient.setLocOption(option);
        }
        mLocationClient.start();
    }

    /**
     * With a gesture or fingerprint lock on and validation pending, the personal entries here
     * open the lock screen first.
     */
    public void dealValidation() {
        // Returns before onViewCreated has set sp and context, leaving both flags as they were.
        if (sp == null || context == null) {
            return;
        }
        // Both flags are cleared first, so a logged-out user always ends with both false.
        isGesOpne = false;
        isFingerOpen = false;
        if (!TextUtils.isEmpty(sp.getUserId())) {
            if (gesturesPsdDB == null) {
                gesturesPsdDB = new GesturesPsdDB(context);
            }
            if (fingerPrintDB == null) {
                fingerPrintDB = new FingerPrintDB(context);
            }
            // A lock counts as open only when this user's record exists and its isopen value is
            // "1"; the lookup runs twice, once for the null check and once for the value.
            isGesOpne = gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()) != null && "1".equals(gesturesPsdDB.gesturesPsdvoByUserId(sp.getUserId()).getIsopen());
            isFingerOpen = fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()) != null && "1".equals(fingerPrintDB.getsturesPsdvoByUserId(sp.getUserId()).getIsopen());
        }
    }

    private boolean needValidation() {
        // Both must hold: the stored IS_NEED_VALIDEATION flag, read as false when absent, and at
        // least one open lock.
        return sp.getBoolean("IS_NEED_VALIDEATION", false) && (isGesOpne || isFingerOpen);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home_city_name:
                homeCardModel.jumpCitySelect();
                break;
            case R.id.ll_home_search:
                startActivity(new Intent(context, SearchCardLifeActivity.class));
                break;
            case R.id.iv_home_message:
            case R.id.iv_home_lucky:
                // No user id sends the user to password login; otherwise pending validation opens
                // the lock screen for a result; only when neither applies does the entry open
                // directly.
                if (TextUtils.isEmpty(sp.getUserId())) {
                    startActivity(new Intent(context, PwdLoginActivity.class));
                } else if (needValidation()) {
                    // Held so that onActivityResult knows which of the two entries to open after
                    // the lock screen.
                    pendingEntry = v.getId();
                    startActivityForResult(new Intent(context, GesturePsdLoginActivity.class), REQUEST_VALIDATION);
                } else if (v.getId() == R.id.iv_home_message) {
                    startActivity(new Intent(context, AppMessageActivity.class));
                } else {
                    startActivity(new Intent(context, MyLuckyDrawActivity.class));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED counts as passed; pendingEntry then picks the
        // screen, and any id other than the message icon opens the lucky draw.
        if (requestCode == REQUEST_VALIDATION && resultCode != Activity.RESULT_CANCELED) {
            startActivity(new Intent(context, pendingEntry == R.id.iv_home_message ? AppMessageActivity.class : MyLuckyDrawActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a request that may still be running, since the listener stops the client only once
        // a location arrives.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (homeCardModel != null) {
            homeCardModel.destroy();
        }
    }
}
