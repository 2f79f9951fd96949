/*
 * Lets the user pick a city and saves the choice under the preference keys "city" and "cityID"
 * before closing the screen. The city list comes from the asset area2.json, is sorted by pinyin,
 * and is shown with a letter index bar and a header holding hot cities and the located city.
 * Typing in the search box rebuilds the list through fuzzySearch, which drops the header and index
 * bar while a query is present. A Baidu LocationClient started in processLogic sends fixes to
 * MyLocationListener, which fills the header button and may offer once to switch to the located
 * city.
 */
package dfcy.com.creditcard.view.actvity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.CityAdapter;
import dfcy.com.creditcard.adaper.SortAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.model.local.CityBeanNew;
import dfcy.com.creditcard.model.local.CityBeanNew2;
import dfcy.com.creditcard.model.local.CitySortModel;
import dfcy.com.creditcard.model.local.Cityinfo;
import dfcy.com.creditcard.util.FileUtils;
import dfcy.com.creditcard.util.view.ClearEditText;
import dfcy.com.creditcard.util.view.PinyinComparator;
import dfcy.com.creditcard.util.view.PinyinUtils;
import dfcy.com.creditcard.util.view.SideBar;
import dfcy.com.creditcard.view.dialog.SwitchCityDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 选择当前城市
 */

public class CitySeleActivity extends CBaseActivity implements View.OnClickListener {

    /**
     * Replaced with a new adapter on every search, so the click listeners always read rows from
     * the list currently shown.
     */
    private SortAdapter adapter;
    private CityAdapter cityAdapter;
    private ListView countryLvcountry;
    private ClearEditText etCitySearch;
    private TextView dialog;
    private TextView tvCurrentCity;
    private SideBar sidrbar;
    private ImageView ivCityBack;
    private GridView mGvCity;
    private Button cityName;
    /**
     * Hot city names from R.array.city; a grid position indexes this array and cityIDs in
     * parallel, so both arrays must keep the same order and length.
     */
    private String[] datas;//热门城市数组
    private String[] cityIDs;//热门城市ID数组
    private List<CitySortModel> SourceDateList;//城市集合
    /**
     * The header currently attached to the list; an empty search inflates a new one and a
     * non-empty search removes this one.
     */
    private View headView;

    /**
     * 百度地图
     */
    public LocationClient mLocationClient = null;
    public MyLocationListener myListener = new MyLocationListener();
    private SwitchCityDialog switchCityDialog;
    /**
     * Lets the switch dialog appear at most once per activity instance, on the first fix that
     * carries a city name.
     */
    private boolean isShowDia = true;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.select_city);
    }

    @Override
    protected void findViewById() {
        countryLvcountry = (ListView) findViewById(R.id.country_lvcountry);
        etCitySearch = (ClearEditText) findViewById(R.id.et_city_search);
        dialog = (TextView) findViewById(R.id.dialog);
        tvCurrentCity = (TextView) findViewById(R.id.tv_current_city);
        sidrbar = (SideBar) findViewById(R.id.sidrbar);
        ivCityBack = (ImageView) findViewById(R.id.iv_city_back);
    }

    @Override
    protected void setListener() {
        /**
         * 按字母索引
         */
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // getPositionForSection gives -1 when no city starts with the touched letter;
                // otherwise one is added because the header occupies list row 0.
                if (position != -1) {
                    countryLvcountry.setSelection(position + 1);
                }
            }
        });
        countryLvcountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {/*搜索结果item点击事件*/
                // A visible index bar means the header is attached, so the clicked list position
                // is one past the adapter index (row 3 maps to adapter item 2); during a search
                // there is no header and the positions match.
                if (sidrbar.getVisibility() == View.VISIBLE) {
                    String currentCity = ((CitySortModel) adapter.getItem(position - 1)).getName();
                    PreferencesHelper.getInsrance(CitySeleActivity.this).saveKeyValue(CitySeleActivity.this, "city",
                            currentCity);
                    PreferencesHelper.getInsrance(CitySeleActivity.this).saveKeyValue(CitySeleActivity.this, "cityID",
                            ((CitySortModel) adapter.getItem(position - 1)).getCityID());
                } else {
                    String currentCity = ((CitySortModel) adapter.getItem(position)).getName();
                    PreferencesHelper.getInsrance(CitySeleActivity.this).saveKeyValue(CitySeleActivity.this, "city",
                            currentCity);
                    PreferencesHelper.getInsrance(CitySeleActivity.this).saveKeyValue(CitySeleActivity.this, "cityID",
                            ((CitySortModel) adapter.getItem(position)).getCityID());
                }
                // Result code 102 tells the caller that a city was chosen and stored.
                setResult(102);
                finish();
            }
        });
        ivCityBack.setOnClickListener(this);
        /**
         * 根据输入框输入字符串的变化更新列表
         */
        etCitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke rebuilds the whole list from the asset file.
                fuzzySearch(s.toString());//s.toString()为用户输入的内容
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void fuzzySearch(String filterStr) {
        ArrayList<CitySortModel> filterDateList = new ArrayList<CitySortModel>();
        // Clearing the box inflates and attaches a fresh header, brings back the index bar and
        // shows every city.
        if (TextUtils.isEmpty(filterStr)) {
            headView = initHeadView();
            countryLvcountry.addHeaderView(headView);
            sidrbar.setVisibility(View.VISIBLE);
            filterDateList = filledData();
        } else {
            filterDateList.clear();
            sidrbar.setVisibility(View.GONE);
            countryLvcountry.removeHeaderView(headView);
            // The full list is re-read from the asset each time and filtered here rather than
            // narrowing the previous result.
            ArrayList<CitySortModel> citySortModels = filledData();
            for (CitySortModel contactBean : citySortModels) {
                String name = contactBean.getName();
                String pinyinName = PinyinUtils.getPingYin(name);
                Pattern p = Pattern.compile("[\\u4e00-\\u9fbb]+");//判断输入是否全为汉字
                Matcher m = p.matcher(filterStr);

                // A query made only of characters in the range U+4E00 to U+9FBB is turned into
                // pinyin; since filterStr is reassigned, later iterations see the pinyin and do
                // not convert again.
                if (m.matches()) {
                    filterStr = PinyinUtils.getPingYin(filterStr);
                }
                // Only cities whose pinyin starts with the same first character as the query are
                // kept, ignoring letter case.
                if (Character.toUpperCase(pinyinName.charAt(0)) == Character.toUpperCase(filterStr.charAt(0))) {
                    // After the first-letter check, a city is kept when its upper-cased pinyin
                    // contains the upper-cased query anywhere: for a city whose pinyin is
                    // beijingshi, "bei" and "bjing" fail or pass only on containment, so "bei"
                    // matches while "jing" is already rejected by the first-letter test.
                    if (pinyinName.contains(filterStr.toUpperCase()) || pinyinName.toUpperCase()
                            .contains(filterStr
                                    .toUpperCase())) {
                        filterDateList.add(contactBean);
                    } else if (pinyinName.toUpperCase().contains(filterStr.toUpperCase())) {
                        filterDateList.add(contactBean);
                    }
                }
            }
        }
        // Reloaded so the hot-city IDs stay available to a header built by this search.
        cityIDs = getResources().getStringArray(R.array.cityID);
        //根据a-z进行排序
        Collections.sort(filterDateList, new PinyinComparator());
        adapter = new SortAdapter(this, filterDateList);
        countryLvcountry.setAdapter(adapter);
    }


    @Override
    protected void processLogic() {


        // Location fixes arrive asynchronously in myListener; the client is stopped in onDestroy.
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        mLocationClient.registerLocationListener(myListener);
        //注册监听函数
        setLocationOption();
        mLocationClient.start();

        // The index bar shows the touched letter in this TextView.
        sidrbar.setTextView(dialog);

        //SourceDataList中存放的是不含热门城市的全部城市名称
        SourceDateList = filledData();
        // Must be loaded before initHeadView, which passes cityIDs to the hot-city adapter.
        cityIDs = getResources().getStringArray(R.array.cityID);
        //根据a-z进行排序源数据
        Collections.sort(SourceDateList, new PinyinComparator());
        adapter = new SortAdapter(this, SourceDateList);

        //listview添加headview
        headView = initHeadView();
        // The header is added before setAdapter, as older ListView versions require headers to be
        // added before the adapter is set.
        countryLvcountry.addHeaderView(headView);
        countryLvcountry.setAdapter(adapter);

    }

    /**
     * 为ListView填充数据
     */
    private ArrayList<CitySortModel> filledData() {
        // Flattens the asset JSON into one Cityinfo per child entry plus the four appended
        // municipalities.
        JSONParser parser = new JSONParser();
        String area_str = FileUtils.readAssets(this, "area2.json");
        List<Cityinfo> returnCityList = parser.getJSONParserResultArray(area_str);

        ArrayList<CitySortModel> mSortList = new ArrayList<CitySortModel>();
        ArrayList<String> indexString = new ArrayList<String>();
        for (int i = 0; i < returnCityList.size(); i++) {
            CitySortModel sortModel = new CitySortModel();
            sortModel.setName(returnCityList.get(i).getCity_name());
            sortModel.setCityID(returnCityList.get(i).getId());
            String pinyin = PinyinUtils.getPingYin(returnCityList.get(i).getCity_name());
            sortModel.setPinyin(pinyin);//全拼
            // Only the first pinyin letter decides the section; a city whose pinyin does not start
            // with A to Z gets no sort letter and adds nothing to the index.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
                // Each letter enters the index once, however many cities share it.
                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }
            }
            mSortList.add(sortModel);
        }
        Collections.sort(indexString);//按字母排序
        // Every call resets the index bar from the full city list, including calls made during a
        // search.
        sidrbar.setIndexText(indexString);//设置右侧字母索引
        return mSortList;
    }

    /**
     * 设置HeadView
     */
    private View initHeadView() {
        View headView = getLayoutInflater().inflate(R.layout.headview, null);
        mGvCity = (GridView) headView.findViewById(R.id.gv_hot_city);
        cityName = (Button) headView.findViewById(R.id.btn_city_name);

        datas = getResources().getStringArray(R.array.city);
        //需要转化为ArrayList给适配器用
        ArrayList<String> cityList = new ArrayList<>();
        for (int i = 0; i < datas.length; i++) {
            cityList.add(datas[i]);
        }
        // The hot-city adapter receives both the names and the IDs array, relying on their shared
        // order.
        cityAdapter = new CityAdapter(this, R.layout.gridview_item, cityList, cityIDs);
        mGvCity.setAdapter(cityAdapter);
        mGvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position picks the name from datas and the ID from cityIDs at the same
                // index.
                PreferencesHelper.getInsrance(CitySeleActivity.this).saveKeyValue(CitySeleActivity.this, "city",
                        datas[position]);//热门城市
                PreferencesHelper.getInsrance(CitySeleActivity.this).saveKeyValue(CitySeleActivity.this, "cityID",
                        cityIDs[position]);
                setResult(102);
                finish();
            }
        });
        cityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text is the located city name, and its ID is looked up in area2.json
                // by exact name match; this path finishes without setting result code 102.
                PreferencesHelper.getInsrance(CitySeleActivity.this).saveKeyValue(CitySeleActivity.this, "city",
                        cityName.getText().toString());//当前城市
                // 将当前城市转化为当前城市的ID
                JSONParser4Cityid parser = new JSONParser4Cityid();
                String area_str = FileUtils.readAssets(mContext, "area2.json");
                String cityID = parser.getJSONParser4Cityid(area_str, cityName.getText().toString());
                PreferencesHelper.getInsrance(CitySeleActivity.this).saveKeyValue(CitySeleActivity.this, "cityID",
                        cityID);
                finish();
            }
        });
        return headView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_city_back:
                finish();
                break;
        }
    }

    /**
     * json解析
     */
    public static class JSONParser {

        /**
         * Gson reads the JSON as a list of CityBeanNew2 entries, and each entry's children become
         * Cityinfo objects whose ID is the child's code as a string; the four municipalities are
         * then appended with fixed IDs.
         */
        public List<Cityinfo> getJSONParserResultArray(String JSONString) {
            List<Cityinfo> returnCityList = new ArrayList<Cityinfo>();
            List<CityBeanNew2> cityBeans = new Gson().fromJson(JSONString, new TypeToken<List<CityBeanNew2>>() {}
                            .getType());
            for (CityBeanNew2 subEntity : cityBeans) {
                for (CityBeanNew2.ChildrenEntity children : subEntity.getChildren()) {
                    Cityinfo cityinfo = new Cityinfo();
                    cityinfo.setId(children.getCode() + "");
                    cityinfo.setCity_name(children.getName());
                    returnCityList.add(cityinfo);
                }
            }
            //增加四个直辖市"北京市","天津市","上海市","重庆市"
            Cityinfo cityinfo = new Cityinfo();
            cityinfo.setId("11");
            cityinfo.setCity_name("北京市");
            returnCityList.add(cityinfo);

            Cityinfo cityinfo1 = new Cityinfo();
            cityinfo1.setId("12");
            cityinfo1.setCity_name("天津市");
            returnCityList.add(cityinfo1);

            Cityinfo cityinfo2 = new Cityinfo();
            cityinfo2.setId("31");
            cityinfo2.setCity_name("上海市");
            returnCityList.add(cityinfo2);

            Cityinfo cityinfo3 = new Cityinfo();
            cityinfo3.setId("50");
            cityinfo3.setCity_name("重庆市");
            returnCityList.add(cityinfo3);
            return returnCityList;
        }
    }

    /**
     * json解析
     */
    public static class JSONParser4Cityid {

        /**
         * Reads the same JSON as CityBeanNew entries and compares each entry's area, turned into a
         * string, with the name; the loop does not stop, so the last match wins, and an empty
         * string is returned when nothing matches.
         */
        public String getJSONParser4Cityid(String JSONString, String cityName) {
            String cityID = "";//城市ID
            List<CityBeanNew> cityBeans = new Gson().fromJson(JSONString, new TypeToken<List<CityBeanNew>>() {}
                    .getType());
            for (CityBeanNew subEntity : cityBeans) {//根据cityName查询到cityID
                if (String.valueOf(subEntity.getArea()).equals(cityName)) {
                    cityID = subEntity.getId() + "";
                }
            }
            return cityID;
        }
    }

    /**
     * 百度地图
     */
    @Override
    public void onDestroy() {
        // Stops location updates before the activity is torn down so no fix reaches the destroyed
        // views.
        mLocationClient.stop();
        super.onDestroy();
    }

    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setAddrType("all");// 返回的定位结果包含地址信息
        // The second setPriority call overrides the first, so only the value 1 takes effect.
        option.setPriority(2);
        option.setPriority(1);
        option.disableCache(true); // 禁止启用缓存定位
        mLocationClient.setLocOption(option);
    }

    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            // A located city is shown and saved only when no city is stored yet; otherwise the
            // stored city is shown, so an earlier choice is never overwritten here.
            if (location.getCity() != null && TextUtils.isEmpty((String) PreferencesHelper.getInsrance(CitySeleActivity.this).getValueByKey
                    (CitySeleActivity.this, "city", ""))) {
                tvCurrentCity.setText("当前城市-" + location.getCity());
                PreferencesHelper.getInsrance(CitySeleActivity.this).saveKeyValue(CitySeleActivity.this, "city",
                        location.getCity());
            } else {
                tvCurrentCity.setText("当前城市-" + (String) PreferencesHelper.getInsrance(CitySeleActivity.this)
                        .getValueByKey(CitySeleActivity.this, "city", ""));
            }
            // The header button always shows the located city, which may differ from the stored
            // one.
            cityName.setText(location.getCity());
            // The flag is cleared before comparing, so even when the cities match the dialog is
            // never offered again; on a first run the city saved above equals the located one and
            // no dialog appears.
            if (isShowDia && location.getCity() != null) {
                isShowDia = false;
                // For example, with 上海市 stored and 北京市 located, the dialog offers 北京市; confirming
                // saves its name and looked-up ID and closes the screen, and cancelling only
                // dismisses the dialog.
                if (!(location.getCity()).equals((String) PreferencesHelper.getInsrance
                        (CitySeleActivity.this).getValueByKey(CitySeleActivity.this, "city", ""))) {
                    switchCityDialog = new SwitchCityDialog(CitySeleActivity.this, R.style.MyDialog, R.layout
                            .dialog_switch_city, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_confirm:
                                    //如果切换城市，覆盖保存的city值
                                    PreferencesHelper.getInsrance(CitySeleActivity.this).saveKeyValue
                                            (CitySeleActivity.this, "city", location.getCity());
                                    String area_str = FileUtils.readAssets(CitySeleActivity.this, "area2.json");
                                    PreferencesHelper.getInsrance(CitySeleActivity.this).saveKeyValue(CitySeleActivity.this, "cityID",
                                            new JSONParser4Cityid().getJSONParser4Cityid(area_str, location.getCity()));
                                    finish();
                                    switchCityDialog.dismiss();
                                    break;
                                case R.id.tv_cancel:
                                    switchCityDialog.dismiss();
                                    break;
                            }
                        }
                    }, "切换城市", "定位到您的城市是" + location.getCity() + "," + "是否要切换到" + location.getCity());
                    switchCityDialog.show();
                }
            }
        }

        /**
         * Left empty; nearby place results are ignored.
         */
        public void onReceivePoi(BDLocation location) {
        }
    }

}
