/*
 * Shows a pageable credit-card list fetched from WebService, narrowed by a bank picker, a quota
 * sort picker and a multi-group screening panel. The filter state lives in string fields that
 * three popup windows rewrite. Each popup's confirm action resets pageIndex to 0 and calls
 * fillCard, which sends every filter along with the page number. Pull-to-refresh restarts at page
 * 0, and load-more advances pageIndex before fetching. Replies replace mDatas on page 0 and append
 * to it otherwise. The "purpose" and "bank" intent extras can preset two filters before the first
 * load.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.SpeedRecommentAdapter;
import dfcy.com.creditcard.adaper.TagAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityCreditCenterBinding;
import dfcy.com.creditcard.model.remote.HomeBankTabvo;
import dfcy.com.creditcard.model.remote.HotCardPlatvo;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.SimpleDividerDecoration;
import dfcy.com.creditcard.util.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 信用卡中心
 */
public class CreditCenterActivity extends BaseActivity<ActivityCreditCenterBinding> implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    Context mContext;
    private LinearLayout llCreditBank;
    private LinearLayout llCreditEdu;
    private LinearLayout llCreditSele;
    private ImageView ivCreditBank;
    private ImageView ivCreditEdu;
    private ImageView ivCreditSele;
    /**
     * Names shown in the bank popup, rebuilt on each opening; index 0 is always "全部银行", so a list
     * position maps straight to a name.
     */
    private ArrayList<String> mData;
    private SpeedRecommentAdapter mAdapter;
    private int bankpos = 0;
    private TagAdapter<String> mPrivilegeAdapter;
    private TagAdapter<String> mPurposeAdapter;
    private TagAdapter<String> mFeeAdapter;
    private TagAdapter<String> mCurrencyAdapter;
    SmartRefreshLayout refreshLayout;
    private TagAdapter<String> mOrgAdapter;
    private ImageView ivEmpty;
    private ImageView ivBottomline;
    /**
     * An empty value means no bank filter; it is set from the "bank" extra or the bank popup.
     */
    private String BankName = "";
    /**
     * Filter fields start at "0". The tag listeners replace them with 1-based, comma-joined tag
     * indices, or with "" when nothing is selected; for example, tags 0 and 2 give "1,3".
     */
    private String ammualFee = "0";
    private String currency = "0";
    private String organization = "0";
    private String specailMemo = "0";
    private String purpose = "0";
    private String quotaDesc = "0";
    /**
     * Zero-based page number, sent to the service as a string; pageSize fixes rows per page.
     */
    private int pageIndex = 0;
    private String pageSize = "10";
    @Inject
    WebService webService;
    /**
     * Backing list shared with SpeedRecommentAdapter; it is mutated in place so
     * notifyDataSetChanged reflects new pages.
     */
    List<HotCardPlatvo.DataEntity.DatasEntity> mDatas = new ArrayList<>();
    @Inject
    PreferencesHelper preferencesHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before fillCard at the end of onCreate, because fillCard uses
        // webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_credit_center);
        mContext = this;
        setTitle("信用卡中心");
        mRecyclerView = bindingView.rvCreditCenter;
        llCreditBank = bindingView.llCreditBank;
        llCreditEdu = bindingView.llCreditEdu;
        llCreditSele = bindingView.llCreditSele;
        ivCreditBank = bindingView.ivCreditBank;
        ivCreditEdu = bindingView.ivCreditEdu;
        ivCreditSele = bindingView.ivCreditSele;
        refreshLayout = bindingView.refreshLayout;
        ivEmpty = bindingView.ivEmpty;
        ivBottomline = bindingView.ivBottomline;
        // Extras override the defaults only when non-empty, so a missing extra keeps purpose "0"
        // and BankName "".
        String purpose1 = getIntent().getStringExtra("purpose");
        if (!TextUtils.isEmpty(purpose1)) {
            purpose = purpose1;
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("bank"))) {
            BankName = getIntent().getStringExtra("bank");
        }
        // Resetting to page 0 makes onNext replace mDatas instead of appending to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 0;
                fillCard();
            }
        });
        // The page is incremented before the request; onError or an empty later page steps it
        // back.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageIndex = pageIndex + 1;
                fillCard();
            }
        });
        llCreditBank.setOnClickListener(this);
        llCreditEdu.setOnClickListener(this);
        llCreditSele.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(this, R.dimen.typeface_size_0_5dp));
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Initial load of page 0 with whatever filters the intent preset.
        fillCard();

    }

    // 获取信用卡列表
    private void fillCard() {
        // Snapshot of the page this request asks for, so callbacks can tell whether a newer
        // request has changed pageIndex since. Example: load-more moves to page 2, then a
        // pull-refresh resets to 0 before page 2 answers; that reply has requestPage 2 != 0 and is
        // dropped.
        final int requestPage = pageIndex;
        webService.getCardList(BankName, ammualFee, currency, organization, specailMemo, purpose, quotaDesc, pageIndex + "", pageSize, "", "", "")
                .compose(RxUtils.applySchedulers()).subscribe(new Subscriber<HotCardPlatvo>() {
            @Override
            public void onCompleted() {
                MyLog.d("dd", "onCompleted");
                // Both indicators are stopped because the same callback serves refresh and
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                // Only timeouts get a toast; other errors are just logged.
                if (e instanceof SocketTimeoutException) {
                    showShortToast("网络连接超时了");
                }
                MyLog.d("dd", e.getMessage());
                // The increment is undone only if this request is still the latest and was past
                // page 0, so the next load-more retries the same page. Example: page 3 fails,
                // pageIndex returns to 2, and the next load-more asks for 3 again.
                if (requestPage == pageIndex && pageIndex > 0) {
                    pageIndex = pageIndex - 1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onNext(HotCardPlatvo hotCardPlatvo) {
                // Spinners stop before the stale check, so they also stop for a discarded reply.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (requestPage != pageIndex) {
                    return;
                }
                // A null data block on the first page switches to the empty image and hides the
                // list. On a later page it shows a toast and steps the page back, so the rows
                // already loaded stay visible.
                if (hotCardPlatvo.getData() == null && pageIndex == 0) {
                    refreshLayout.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                    ivBottomline.setVisibility(View.GONE);
                } else if (hotCardPlatvo.getData() == null && pageIndex != 0) {
                    showShortToast("没有数据啦");
                    pageIndex = pageIndex - 1;
                } else {
                    List<HotCardPlatvo.DataEntity.DatasEntity> datas = hotCardPlatvo.getData().getDatas();
                    // Page 0 replaces the list and later pages append to it, giving one continuous
                    // list across loads.
                    if (pageIndex == 0) {
                        mDatas.clear();
                        mDatas.addAll(datas);
                    } else {
                        mDatas.addAll(datas);
                    }
                    // Restores the list in case an earlier empty first page had hidden it.
                    refreshLayout.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                    ivBottomline.setVisibility(View.VISIBLE);
                    // The adapter is created once around the shared mDatas; later replies only
                    // notify it.
                    if (mAdapter == null) {
                        mAdapter = new SpeedRecommentAdapter(CreditCenterActivity.this, mDatas, preferencesHelper, sp);
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each filter bar opens its own popup. Every popup is anchored under llCreditBank, so they
        // all drop from the same row.
        switch (v.getId()) {
            case R.id.ll_credit_bank:
                showBankPopwindow(llCreditBank);
                break;
            case R.id.ll_credit_edu:
                showEduPopwindow(llCreditEdu);
                break;
            case R.id.ll_credit_sele:
                showSelePopwindow(llCreditSele);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the screening panel with five tag groups. Each group is seeded from its current field
     * value, and its listener writes that field on every selection change. Nothing is fetched
     * until the done button is tapped.
     */
    private void showSelePopwindow(LinearLayout llCreditSele) {
        int[] positionInWindow = new int[2];
        llCreditSele.getLocationOnScreen(positionInWindow);
        // 获取弹窗布局的视图
        View customView = getLayoutInflater().inflate(R.layout.pop_screening,
                null, false);
        // Full display width and half display height; on API 24+ the height is recomputed below.
        final PopupWindow window = new PopupWindow(customView,
                Utils.getDisplayWidth(this), Utils.getDefaultDisplayHigth(this) / 2);
        //基础年费
        FlowTagLayout fee = (FlowTagLayout) customView.findViewById(R.id.flow_layout_fee);
        mFeeAdapter = new TagAdapter<String>(mContext, 2, ammualFee, ammualFee);
        // Annual fee allows a single choice; the other four groups allow several.
        fee.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        fee.setAdapter(mFeeAdapter);
        initFeeData();

        fee.setOnTagSelectListener(new OnTagSelectListener() {

            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Each selected index i becomes i+1 followed by a comma, and the trailing comma is
                // cut. Example: [0,3] builds "1,4," and yields "1,4". An empty or null selection
                // yields "".
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append((i + 1)).append(",");
                    }
                    ammualFee = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    ammualFee = "";
                }
            }

        });
        //币种
        FlowTagLayout currency = (FlowTagLayout) customView.findViewById(R.id.flow_layout_currency);
        mCurrencyAdapter = new TagAdapter<String>(mContext, 3, this.currency, this.currency);
        currency.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        currency.setAdapter(mCurrencyAdapter);
        initCurrencyData();

        currency.setOnTagSelectListener(new OnTagSelectListener() {

            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append((i + 1)).append(",");
                    }
                    // The local FlowTagLayout named currency hides the field, so the field is
                    // reached through CreditCenterActivity.this.
                    CreditCenterActivity.this.currency = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    CreditCenterActivity.this.currency = "";
                }
            }

        });
        //所属卡组织
        FlowTagLayout org = (FlowTagLayout) customView.findViewById(R.id.flow_layout_org);
        mOrgAdapter = new TagAdapter<String>(mContext, 4, organization, organization);
        org.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        org.setAdapter(mOrgAdapter);
        initOrgData();

        org.setOnTagSelectListener(new OnTagSelectListener() {

            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append((i + 1)).append(",");
                    }
                    organization = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    organization = "";
                }
            }

        });
        //特权
        FlowTagLayout pri = (FlowTagLayout) customView.findViewById(R.id.flow_layout_privilege);
        mPrivilegeAdapter = new TagAdapter<String>(mContext, 5, specailMemo, specailMemo);
        pri.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        pri.setAdapter(mPrivilegeAdapter);
        initPrivilegeData();

        pri.setOnTagSelectListener(new OnTagSelectListener() {

            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append((i + 1)).append(",");
                    }
                    specailMemo = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    specailMemo = "";
                }
            }

        });

        //用途
        FlowTagLayout theme = customView.findViewById(R.id.flow_layout_theme);
        // Theme tags write the same purpose field that the "purpose" extra may have preset.
        mPurposeAdapter = new TagAdapter<String>(mContext, 5, purpose, purpose);
        theme.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        theme.setAdapter(mPurposeAdapter);
        initPurposeData();

        theme.setOnTagSelectListener(new OnTagSelectListener() {

            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append((i + 1)).append(",");
                    }
                    purpose = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    purpose = "";
                }
            }

        });

        TextView tvPopRest = customView.findViewById(R.id.tv_pop_reset);
        TextView tvPopDown = customView.findViewById(R.id.tv_pop_down);
        //重置
        tvPopRest.setOnClickListener(new View.OnClickListener() {
            // Clears the tag UI and blanks the five panel fields but does not reload. BankName and
            // quotaDesc are left untouched.
            @Override
            public void onClick(View v) {
                fee.clearAllOption();
                currency.clearAllOption();
                org.clearAllOption();
                pri.clearAllOption();
                theme.clearAllOption();
                ammualFee = "";
                CreditCenterActivity.this.currency = "";
                organization = "";
                specailMemo = "";
                purpose = "";
            }
        });
        tvPopDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window != null && window.isShowing()) {
                    window.dismiss();
                }
                pageIndex = 0;
                fillCard();
            }
        });
        // 弹窗关闭时恢复箭头图标
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // Runs for every dismissal (done, back, outside tap), so the arrow always returns to
            // its down state.
            @Override
            public void onDismiss() {
                MyLog.d("dd", "onDismiss");
                ivCreditSele.setImageResource(R.drawable.sorting_down);
            }
        });
        // 设置动画效果
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 这个是为了点击“返回Back”直接对话框消失和点击其他地方消失
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#33000000"));
        window.setBackgroundDrawable(dw);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        // Height is the screen height minus the bank bar's visible bottom minus 100 px. Example: a
        // 1920 px screen with the bar bottom at 400 gives 1420 px.
        if (Build.VERSION.SDK_INT >= 24) {// Android 7.0 及以上手动设置弹窗高度
            Rect visibleFrame = new Rect();
            llCreditBank.getGlobalVisibleRect(visibleFrame);
            int height = llCreditBank.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom - 100;
            window.setHeight(height);
            window.showAsDropDown(llCreditBank, 0, 0);
        } else {
            window.showAsDropDown(llCreditBank, 0, 0);
        }
        // The arrow flips up on show; the dismiss listener flips it back.
        ivCreditSele.setImageResource(R.drawable.sorting_up);

    }

    /**
     * Sort popup; it reuses the bank list layout and fills it with two quota-order entries.
     */
    private void showEduPopwindow(LinearLayout llCreditEdu1) {
        int[] positionInWindow = new int[2];
        llCreditEdu1.getLocationOnScreen(positionInWindow);
        // 获取弹窗布局的视图
        View customView = getLayoutInflater().inflate(R.layout.pop_credit_bank,
                null, false);
        // Starts at full display height; API 24+ replaces this below.
        final PopupWindow window = new PopupWindow(customView,
                Utils.getDisplayWidth(this), Utils.getDefaultDisplayHigth(this));
        ListView lv_credit_bank = (ListView) customView.findViewById(R.id.lv_credit_bank);

        fillEduData(lv_credit_bank, window);
        lv_credit_bank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SparseBooleanArray checked = lv_credit_bank.getCheckedItemPositions();
                checked.get(position);
                ivCreditEdu.setImageResource(R.drawable.sorting_down);
                // quotaDesc is position+1, so "额度降序" sends "1" and "额度升序" sends "2".
                quotaDesc = (position + 1) + "";
                pageIndex = 0;
                fillCard();
                window.dismiss();
            }
        });


        // 弹窗关闭时恢复箭头图标
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                MyLog.d("dd", "onDismiss");
                ivCreditEdu.setImageResource(R.drawable.sorting_down);

            }
        });
        // 设置动画效果
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 这个是为了点击“返回Back”直接对话框消失和点击其他地方消失
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#33000000"));
        window.setBackgroundDrawable(dw);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            llCreditBank.getGlobalVisibleRect(visibleFrame);
            // Same height formula as the screening panel but without the 100 px margin.
            int height = llCreditBank.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            window.setHeight(height);
            window.showAsDropDown(llCreditBank, 0, 0);
        } else {
            window.showAsDropDown(llCreditBank, 0, 0);
        }
        ivCreditEdu.setImageResource(R.drawable.sorting_up);

    }

    /**
     * Bank picker, listing "全部银行" followed by the cached bank names.
     */
    private void showBankPopwindow(LinearLayout llCreditBank1) {
        int[] positionInWindow = new int[2];
        llCreditBank1.getLocationOnScreen(positionInWindow);
        // 获取弹窗布局的视图
        View customView = getLayoutInflater().inflate(R.layout.pop_credit_bank,
                null, false);
        final PopupWindow window = new PopupWindow(customView,
                Utils.getDisplayWidth(this), Utils.getDefaultDisplayHigth(this) / 2);

        ListView lv_credit_bank = (ListView) customView.findViewById(R.id.lv_credit_bank);

        fillBankData(lv_credit_bank, window);
        lv_credit_bank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen name is shown in tvBankName first, then "全部银行" is mapped to "" so
                // that no bank filter is sent.
                BankName = mData.get(position);
                bindingView.tvBankName.setText(BankName);
                if (BankName.equals("全部银行")) {
                    BankName = "";
                }
                window.dismiss();
                pageIndex = 0;// 从第一页重新加载
                fillCard();
            }
        });


        // 弹窗关闭时恢复背景和箭头图标
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                MyLog.d("dd", "onDismiss");
                // Restores full window opacity whenever the bank popup closes.
                backgroundAlpha(1f);
                ivCreditBank.setImageResource(R.drawable.sorting_down);

            }
        });
        // 设置动画效果
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 这个是为了点击“返回Back”直接对话框消失和点击其他地方消失
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#33000000"));
        window.setBackgroundDrawable(dw);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        // There is no API-24 height adjustment here, so the popup keeps half the display height.
        window.showAsDropDown(llCreditBank, 0, 0);
        ivCreditBank.setImageResource(R.drawable.sorting_up);
    }


    private void fillBankData(final ListView listView, final PopupWindow window) {

        // Bank names come from the list cached in preferences under "bankList".
        List<HomeBankTabvo.DataEntity.DatasEntity> datas = preferencesHelper.getDataList("bankList", HomeBankTabvo.DataEntity.DatasEntity.class);
        mData = new ArrayList<String>();
        // Prepended so that position 0 means all banks and position k+1 is cached bank k.
        mData.add("全部银行");
        for (int i = 0; i < datas.size(); i++) {
            mData.add(datas.get(i).getBankName());
        }

        //新建并实例化Adapter
        CustomAdapter adapter = new CustomAdapter(mData);
        // ListView设置Adapter
        listView.setAdapter(adapter);
    }

    private void fillEduData(final ListView listView, final PopupWindow window) {

        // The local list hides the field, so opening the sort popup leaves the bank names intact.
        ArrayList<String> mData = new ArrayList<>();
        mData.add("额度降序");
        mData.add("额度升序");
        //新建并实例化Adapter
        CustomAdapter adapter = new CustomAdapter(mData);
        // ListView设置Adapter
        listView.setAdapter(adapter);
    }

    /**
     * Plain string adapter used by both the bank and sort lists, one text row per entry.
     */
    private class CustomAdapter extends BaseAdapter {
        ArrayList<String> mData;

        public CustomAdapter(ArrayList<String> data) {
            this.mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public String getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the string hash, so two equal names share an id.
            return mData.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled rows and inflates against parent without attaching, letting ListView
            // manage the row.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.pop_credit_bank_item,
                        parent, false);
            }

            TextView tvCreditBank = (TextView) convertView.findViewById(R.id.tv_credit_bank);
            tvCreditBank.setText(getItem(position));
            return convertView;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the activity window's alpha through its layout params; 1.0 is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * The value sent is the label's position plus one, so reordering these lists changes the
     * filter sent. Example: "航空保险" at index 2 sends "3".
     */
    private void initPrivilegeData() {
        List<String> priList = new ArrayList<>();
        priList.add("取现比例高");
        priList.add("新户有礼");
        priList.add("航空保险");
        priList.add("健康保险");
        priList.add("机场贵宾服务");
        priList.add("健康服务");
        priList.add("汽车救援");
        mPrivilegeAdapter.onlyAddAll(priList);
    }

    /**
     * Twelve theme labels; "境外卡" at index 5 sends "6".
     */
    private void initPurposeData() {
        List<String> priList = new ArrayList<>();
        priList.add("大额取现卡");
        priList.add("商超场购卡");
        priList.add("旅游优惠卡");
        priList.add("商旅贵宾卡");
        priList.add("车主专享卡");
        priList.add("境外卡");
        priList.add("网络联名");
        priList.add("卡通卡面卡");
        priList.add("特色主题卡");
        priList.add("女人精选卡");
        priList.add("银行标准卡");
        priList.add("餐饮优惠卡");
        mPurposeAdapter.onlyAddAll(priList);
    }

    /**
     * "Visa" at index 2 sends "3".
     */
    private void initOrgData() {
        List<String> orgList = new ArrayList<>();
        orgList.add("银联");
        orgList.add("MasterCard");
        orgList.add("Visa");
        orgList.add("JBC");
        orgList.add("运通");
        mOrgAdapter.onlyAddAll(orgList);
    }

    /**
     * "交易免年费" at index 1 sends "2".
     */
    private void initFeeData() {
        List<String> orgList = new ArrayList<>();
        orgList.add("终身免年费");
        orgList.add("交易免年费");
        mFeeAdapter.onlyAddAll(orgList);
    }

    /**
     * "美元" at index 1 sends "2".
     */
    private void initCurrencyData() {
        List<String> orgList = new ArrayList<>();
        orgList.add("人民币");
        orgList.add("美元");
        orgList.add("日元");
        mCurrencyAdapter.onlyAddAll(orgList);
    }

}
