/*
 * Shows the user's added cards on two pages: a credit-card list on page 0 and a bank-card list on
 * page 1. The user switches pages only by tapping the two tab headers. onCreate builds both
 * fragments, gives them the same arguments read from the launching Intent, and picks the starting
 * page from the "bankManage" extra. initLogic and onClick apply the same selected and unselected
 * styling to the tab views, so both copies must be changed together. The right title text opens a
 * TipsDialog.
 */
package dfcy.com.creditcard.view.actvity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityListBanksBinding;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.NoScrollViewPager;
import dfcy.com.creditcard.view.dialog.TipsDialog;
import dfcy.com.creditcard.view.fragment.BankListFragment;
import dfcy.com.creditcard.view.fragment.CreditListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 已添加银行卡页面
 */

public class ShowHadBankActivity extends BaseActivity<ActivityListBanksBinding> implements View.OnClickListener {

    private Context context;
    private NoScrollViewPager viewPager;
    private RelativeLayout rlCreditTab, rlBankTab;
    private View ivCreditLine, ivBankLine;
    private TextView tvCreditText, tvBankText;
    private CreditListFragment creditListFragment;
    private BankListFragment bankListFragment;
    private ArrayList<Fragment> fragmentList;
    private UserInfo userInfo;
    private int setFlag;
    private int bankManage;//需要判断是否需要打开第二个tab
    private ImmersionBar mImmersionBar;

    @Inject
    public WebService webService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs through the activity component before the rest of setup, so webService is
        // set before anything else in the activity is built.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_list_banks);
        context = this;
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        setTitle(getResources().getString(R.string.bankcard_account));
        bindingView.titleView.rightTxt.setVisibility(View.VISIBLE);
        bindingView.titleView.rightTxt.setText("编辑");
        initTitleView();
        rlCreditTab = bindingView.rlCreditTab;
        rlBankTab = bindingView.rlBankTab;
        ivCreditLine = bindingView.ivCreditLine;
        ivBankLine = bindingView.ivBankLine;
        tvCreditText = bindingView.tvCreditText;
        tvBankText = bindingView.tvBankText;
        viewPager = bindingView.listViewPager;
        viewPager.setNoScroll(true);//禁止滑动
        fragmentList =new ArrayList<Fragment>();
        creditListFragment=new CreditListFragment();
        bankListFragment=new BankListFragment();
        fragmentList.add(creditListFragment);
        fragmentList.add(bankListFragment);
        // The adapter's positions follow fragmentList order: 0 is the credit list and 1 is the
        // bank list. The tab handlers and initLogic rely on this order when they call
        // setCurrentItem.
        BankFragmentpagerAdapter adapter=new BankFragmentpagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Runs after both fragments exist and the adapter is set, because it gives the fragments
        // their arguments and selects the starting page. Called before the fragments are created,
        // it would call setArguments on null fields.
        initLogic();
        // A limit of 2 covers both pages, so neither fragment is torn down while the other page is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        setListener();
    }

    /**
     * 创建ImmersionBar
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    /**
     * 是否可以使用沉浸式
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    private void setListener(){
        bindingView.titleView.rightTxt.setOnClickListener(this);
        rlCreditTab.setOnClickListener(this);
        rlBankTab.setOnClickListener(this);
    }

    /**
     * Reads the Intent extras, passes setFlag and userInfo to both fragments and selects the
     * starting tab. Missing int extras default to 0 and a missing userInfo is null. Only
     * bankManage == 1 opens the bank page; 0, 2 or an absent extra all open the credit page.
     */
    private void initLogic(){
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        setFlag = getIntent().getIntExtra("setFlag",0);
        bankManage = getIntent().getIntExtra("bankManage",0);
        // One Bundle instance is handed to both fragments, so they receive the same keys and
        // values.
        Bundle bundle = new Bundle();
        bundle.putInt("setFlag", setFlag);
        bundle.putSerializable("userInfo", userInfo);
        creditListFragment.setArguments(bundle);
        bankListFragment.setArguments(bundle);
        // The selected tab gets a visible underline and white text. The other tab's underline is
        // INVISIBLE, so it still takes layout space, and its text is gray.
        if (bankManage == 1){
            viewPager.setCurrentItem(1);
            rlCreditTab.setSelected(false);
            rlBankTab.setSelected(true);
            ivCreditLine.setVisibility(View.INVISIBLE);
            ivBankLine.setVisibility(View.VISIBLE);
            tvCreditText.setTextColor(context.getResources().getColor(R.color.gray_less_text));
            tvBankText.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            viewPager.setCurrentItem(0);
            rlCreditTab.setSelected(true);
            rlBankTab.setSelected(false);
            ivCreditLine.setVisibility(View.VISIBLE);
            ivBankLine.setVisibility(View.INVISIBLE);
            tvCreditText.setTextColor(context.getResources().getColor(R.color.white));
            tvBankText.setTextColor(context.getResources().getColor(R.color.gray_less_text));
        }
    }

    /**
     * Dispatches on view id. Each tab header switches the pager page and restyles both tabs
     * exactly as initLogic does. The right title text shows a TipsDialog built from a fixed style,
     * layout and message string. Any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_credit_tab:
                viewPager.setCurrentItem(0);
                rlCreditTab.setSelected(true);
                rlBankTab.setSelected(false);
                ivCreditLine.setVisibility(View.VISIBLE);
                ivBankLine.setVisibility(View.INVISIBLE);
                tvCreditText.setTextColor(context.getResources().getColor(R.color.white));
                tvBankText.setTextColor(context.getResources().getColor(R.color.gray_less_text));
                break;
            case  R.id.rl_bank_tab:
                viewPager.setCurrentItem(1);
                rlCreditTab.setSelected(false);
                rlBankTab.setSelected(true);
                ivCreditLine.setVisibility(View.INVISIBLE);
                ivBankLine.setVisibility(View.VISIBLE);
                tvCreditText.setTextColor(context.getResources().getColor(R.color.gray_less_text));
                tvBankText.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case R.id.right_txt:
                TipsDialog dialog = new TipsDialog(ShowHadBankActivity.this, R.style.MyDialog, R.layout.common_tip_dialog, getResources().getString(R.string.long_delete));
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the prebuilt fragments by list position, and getCount follows the list size. A
     * fragment added to fragmentList therefore becomes a page without any change here.
     */
    public class BankFragmentpagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragList;
        public BankFragmentpagerAdapter(FragmentManager fm, List<Fragment> fragList) {
            super(fm);
            this.fragList = fragList;
        }
        @Override
        public Fragment getItem(int position) {
            return fragList.get(position);
        }

        @Override
        public int getCount() {
            return fragList.size();
        }
    }

}
