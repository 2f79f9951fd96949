/*
 * Shows a merchant's detail screen for the shop id passed in the intent. It requests the shop's
 * details using the stored latitude and longitude, then renders the header, the image, one tab per
 * bank offer and the user comments. After that it starts two more requests: discounted banks,
 * keyed by the tab titles, and comment tags, keyed by the brand id. The detail response is kept in
 * a field; the click handlers ignore most taps until it arrives and then pass it to the next
 * screen. The tag response fills a flow layout with at most three tags.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hhl.library.FlowTagLayout;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.adaper.BaseFragmentAdapter;
import dfcy.com.creditcard.adaper.BussinessCommentAdapter;
import dfcy.com.creditcard.adaper.BussinessDetailBankAdapter;
import dfcy.com.creditcard.adaper.TagInListAdapter;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityBussinessDetailBinding;
import dfcy.com.creditcard.model.remote.BussinessDetialvo;
import dfcy.com.creditcard.model.remote.BussinessTagvo;
import dfcy.com.creditcard.model.remote.HomeBankTabvo;
import dfcy.com.creditcard.util.MyGridView;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.TabUtil;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.fragment.BussinessFragment;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import rx.Subscriber;

/**
 * 商户详情页面
 */

public class BusinessDetailsActivity extends BaseActivity<ActivityBussinessDetailBinding>
        implements View.OnClickListener {

    /**
     * One fragment per bank offer, built in setupViewPager in the same order as titles, so tab i
     * shows fragment i.
     */
    List<Fragment> mFragments;
    private ViewPager vphome;
    private TabLayout tabs;
    @Inject
    WebService webService;
    @Inject
    PreferencesHelper preferencesHelper;
    /**
     * Taken from the "id" intent extra and passed unchanged to the detail request; it is null when
     * the extra is absent.
     */
    private String shopId;
    private RelativeLayout rlHomeLoanTitle, rlBussinessTitle, rlBussinessComment;
    private ImageView bussinessNavigation, bussinessTel;
    private TextView tvBussinessComment;
    /**
     * Stays null until the detail response arrives; onClick relies on this to ignore early taps.
     */
    BussinessDetialvo mBussinessDetialvo;
    private FlowTagLayout flowLayoutType;
    private RecyclerView mRecyclerView;
    private BussinessCommentAdapter mAdapter;
    private TagInListAdapter mTypeAdapter;

    /**
     * Short bank names, one per tab. setupViewPager fills this array and getBankDiscont later
     * joins it, so it must be filled before the discount request is built.
     */
    String[] titles;
    /**
     * Set from the discount response and used to build the grid adapter, so a grid position
     * indexes the same element here.
     */
    public List<HomeBankTabvo.DataEntity.DatasEntity> homeBankTabvos;
    private MyGridView gvBussinessDetail;
    /**
     * Copied from the detail response before getcommentTags runs, because that request sends it as
     * a string.
     */
    private int BrandId;
    /**
     * Null until the tag response arrives; the comment list screen receives whatever value it
     * holds at tap time.
     */
    private BussinessTagvo mBussinessTagvo;

    String TAG = "BusinessDetailsActivity";
    /**
     * Passed to the tag adapter's constructor when the flow layout is built.
     */
    private String mTypeTag = "";

    private List<String> mDatas = new ArrayList<>();
    private static final int BAIDU_READ_PHONE_STATE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getBrandsDetails, which uses webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_bussiness_detail);
        tabs = bindingView.tabs;
        vphome = bindingView.vphome;
        gvBussinessDetail = bindingView.gvBussinessDetail;
        rlHomeLoanTitle = bindingView.rlHomeLoanTitle;
        rlBussinessTitle = bindingView.rlBussinessTitle;
        bussinessNavigation = bindingView.bussinessNavigation;
        bussinessTel = bindingView.bussinessTel;
        rlBussinessComment = bindingView.rlBussinessComment;
        tvBussinessComment = bindingView.tvBussinessComment;
        flowLayoutType = bindingView.flCommentType;
        mRecyclerView = bindingView.rvCommentList;
        bindingView.ivBussiness.setFocusableInTouchMode(true);
        bindingView.ivBussiness.requestFocus();
        shopId = getIntent().getStringExtra("id");
        // Only the detail request starts here; the bank and tag requests start from its result.
        getBrandsDetails(shopId);
        setLister();
    }

    /**
     * 获取商户详情数据
     */
    private void getBrandsDetails(String shopId) {
        // Latitude and longitude are read with an empty-string default and cast to String; the
        // last three arguments are sent as empty strings.
        webService.getBrandsDetails(
                shopId,
                (String) preferencesHelper.getValueByKey(this, PreferencesHelper.LATITUDE, ""),
                (String) preferencesHelper.getValueByKey(this, PreferencesHelper.LONGITUDE, ""),
                "", "", ""
        ).compose(RxUtils.applySchedulers()).subscribe(new Subscriber<BussinessDetialvo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only a timeout is shown to the user; every error, including a timeout, is logged
                // with its message.
                if (e instanceof SocketTimeoutException) {//判断超时异常
                    showShortToast("网络连接超时了");
                }
                MyLog.d("dd", e.getMessage());

            }

            @Override
            public void onNext(BussinessDetialvo homeMerchListvo) {
                // The field is stored before rendering, so clicks work even if a later step of
                // rendering throws.
                mBussinessDetialvo = homeMerchListvo;
                dealBussinessDetialvo(homeMerchListvo);
            }
        });
    }

    //处理返回的结果
    private void dealBussinessDetialvo(BussinessDetialvo homeMerchListvo) {

        bindingView.tvShopCount.setText("商户信息 ( " + homeMerchListvo.getData().getBrandsInfo().getShopCount() + " )");
        bindingView.tvCommentCount.setText("查看全部  " + homeMerchListvo.getData().getBrandsInfo().getCommentCount() + " 条评论");
        bindingView.bussinessName.setText(homeMerchListvo.getData().getAddress());
        // The distance is divided by 1000 and shown with one decimal, e.g. 2345 becomes "2.3"
        // followed by km.
        bindingView.bussinessAdress.setText("距离您" + String.format("%.1f", homeMerchListvo.getData().getDistance() / 1000.0) + "km");
        setTitle(homeMerchListvo.getData().getShopName());
        Glide.with(this).load(homeMerchListvo.getData().getShopImg()).into(bindingView.ivBussiness);
        ViewGroup.LayoutParams params = bindingView.ivBussiness.getLayoutParams();
        // The height is three quarters of the screen width, using integer division first, e.g.
        // width 1082 gives 1082/4 = 270, times 3 = 810.
        params.height = Utils.getDisplayWidth(this) / 4 * 3;
        params.width = Utils.getDisplayWidth(this);
        bindingView.ivBussiness.setLayoutParams(params);
        List<BussinessDetialvo.DataEntity.PreferentialsEntity> preferentials = homeMerchListvo.getData().getPreferentials();
        // This must run before getBankDiscont, because it fills titles, which that request joins.
        setupViewPager(preferentials);
        TabUtil.reflex(tabs);
        BrandId = homeMerchListvo.getData().getBrandId();
        // The remaining steps depend on the two steps above: comments come from this response, the
        // bank request uses titles, and the tag request uses BrandId.
        fillComment(homeMerchListvo);
        getBankDiscont();
        getcommentTags();
    }


    /**
     * 获取商户评论的类别
     */
    private void getcommentTags() {
        // BrandId is turned into a string by concatenation, e.g. 42 becomes "42"; the other
        // arguments are fixed values.
        webService.getShopCommentTags(
                BrandId+"",
                "-1",
                "0",
                "20",
                "", "", ""
        ).compose(RxUtils.applySchedulers()).subscribe(new Subscriber<BussinessTagvo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                MyLog.d("dd", e.getMessage());
            }

            @Override
            public void onNext(BussinessTagvo mBussinessTagvo) {
                // The qualified name is needed because the parameter hides the field, and fillType
                // reads the field.
                BusinessDetailsActivity.this.mBussinessTagvo = mBussinessTagvo;
                fillType();
            }
        });
    }

    /**
     * 获取银行优惠信息
     */
    private void getBankDiscont() {
        // Joins the tab titles with commas, e.g. {"A","B"} gives "A,B"; with no offers the array
        // is empty and the result is an empty string.
        String join = StringUtils.join(titles, ",");
        webService.getDiscountBanks(
                join,
                "",
                "",
                ""
        ).compose(RxUtils.applySchedulers()).subscribe(new Subscriber<HomeBankTabvo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                MyLog.d("dd", e.getMessage());
            }

            @Override
            public void onNext(HomeBankTabvo homeBankTabvo) {
                // The list is kept in a field so the grid's item click can map a position back to
                // a bank name.
                homeBankTabvos = homeBankTabvo.getData().getDatas();
                BussinessDetailBankAdapter bussinessDetailBankAdapter =
                        new BussinessDetailBankAdapter(BusinessDetailsActivity.this, homeBankTabvos);
                gvBussinessDetail.setAdapter(bussinessDetailBankAdapter);
            }
        });
    }

    /**
     * 商户评论
     */
    private void fillComment(BussinessDetialvo homeMerchListvo) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
        List<BussinessDetialvo.DataEntity.UserCommentsEntity> userComments = homeMerchListvo.getData().getUserComments();
        // A null or empty list shows the empty-state image.
        if (userComments == null || userComments.size() == 0) {
            bindingView.ivEmpty.setVisibility(View.VISIBLE);
        }
        // The adapter is still created and attached when the list is empty or null.
        mAdapter = new BussinessCommentAdapter(this, userComments);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setLister() {
        rlHomeLoanTitle.setOnClickListener(this);
        rlBussinessTitle.setOnClickListener(this);
        bussinessTel.setOnClickListener(this);
        bussinessNavigation.setOnClickListener(this);
        rlBussinessComment.setOnClickListener(this);
        tvBussinessComment.setOnClickListener(this);
        gvBussinessDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bank name at the tapped position goes to the credit center screen as the
                // "bank" extra.
                startActivity(new Intent(BusinessDetailsActivity.this, CreditCenterActivity.class)
                        .putExtra("bank", homeBankTabvos.get(position).getBankName()));
            }
        });
    }

    private void setupViewPager(List<BussinessDetialvo.DataEntity.PreferentialsEntity> preferentials) {
        mFragments = new ArrayList<>();
        // The array is sized to the number of offers, so there is exactly one title per fragment.
        titles = new String[preferentials.size()];
        for (int i = 0; i < preferentials.size(); i++) {
            BussinessFragment listFragment = BussinessFragment.newInstance(preferentials.get(i).getBankNameShort(),
                    preferentials.get(i));
            mFragments.add(listFragment);
            titles[i] = preferentials.get(i).getBankNameShort();
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments,
                titles);
        vphome.setAdapter(adapter);
        // The tab labels come from the adapter's titles, so each tab shows a short bank name.
        tabs.setupWithViewPager(vphome);
    }


    @Override
    public void onClick(View v) {
        // Apart from writing a comment, every target needs the detail response, so those taps are
        // ignored until it arrives.
        if (mBussinessDetialvo == null && v.getId() != R.id.tv_bussiness_comment) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_bussiness_title:
                Intent intent3 = new Intent(BusinessDetailsActivity.this, BussinessListActivity.class);
                intent3.putExtra("mBussinessDetialvo", mBussinessDetialvo);
                startActivity(intent3);
                break;
            case R.id.bussiness_tel:
                // The number from the detail response is dialed directly through a tel: URI.
                String shopTel = mBussinessDetialvo.getData().getShopTel();
                Intent intent = new Intent(
                        Intent.ACTION_CALL, Uri.parse("tel:" + shopTel));
                // The call starts only when CALL_PHONE is already granted; otherwise the tap does
                // nothing, and no permission request is made here.
                if (ActivityCompat.checkSelfPermission(this,
                        android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                }
                break;

            case R.id.rl_bussiness_comment:
                Intent intent2 = new Intent(BusinessDetailsActivity.this, BussinessCommentListActivity.class);
                intent2.putExtra("mBussinessDetialvo", mBussinessDetialvo);
                intent2.putExtra("mBussinessTagvo", mBussinessTagvo);
                startActivity(intent2);
                break;
            case R.id.tv_bussiness_comment:
                // When no user id is stored, the tap opens the password login screen instead of
                // the comment screen.
                if (TextUtils.isEmpty(sp.getUserId())) {
                    startActivity(PwdLoginActivity.class);
                    break;
                }
                Intent intent0 = new Intent(BusinessDetailsActivity.this, BussinessCommentActivity.class);
                intent0.putExtra("mBussinessDetialvo", mBussinessDetialvo);
                startActivity(intent0);

                break;
        }
    }

    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    private void fillType() {

        // This must run after mBussinessTagvo is set, because initTypeData reads it right after
        // the adapter is attached.
        mTypeAdapter = new TagInListAdapter<String>(this, 0, mTypeTag);
        // 多选模式
        flowLayoutType.setTagCheckedMode(2);
        flowLayoutType.setAdapter(mTypeAdapter);
        initTypeData();
    }

    //初始化评论类别数据
    private void initTypeData() {

        List<String> dataSource = new ArrayList<>();
        // At most the first three tags are shown, e.g. 5 tags give 3 entries and 2 tags give 2.
        int size = mBussinessTagvo.getData().getDatas().size();
        if (size > 3) {
            size = 3;
        }
        for (int i = 0; i < size; i++) {
            BussinessTagvo.DataEntity.DatasEntity datasEntity = mBussinessTagvo.getData().getDatas().get(i);
            // Each entry is the tag text followed by its count in parentheses, e.g. "tag(5)".
            dataSource.add(datasEntity.getTags() + "(" + datasEntity.getTagsCount() + ")");
        }
        mTypeAdapter.onlyAddAll(dataSource);


    }


}
