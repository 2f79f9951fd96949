/*
 * Builds the Discover tab as a ViewPager of six category pages with a TabLayout strip, pairing
 * each title in TITLES with the id at the same index of CATEGORY_IDS. onViewCreated first settles
 * the WebService: the host IndexMainActivity's, else the Creator's shared instance, else a new
 * one. It then creates the pages and the adapter. switchFragment can be called before or after the
 * view exists: before, the index waits in pendingIndex and is applied once the pager is built;
 * after, it is applied at once.
 */
package dfcy.com.creditcard.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.view.actvity.IndexMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Discover tab: one DiscoveChildFragment per news category. Page 2 is 卡攻略 (the "kagonglue"
 * jump) and page 4 提现秘籍 (jumpMiji); the children read webService from here.
 */
public class DiscoverFragment extends Fragment {

    /**
     * Index-aligned with CATEGORY_IDS, so both arrays must keep the same length: the loop in
     * onViewCreated is bounded by TITLES and reads CATEGORY_IDS at the same index.
     */
    private static final String[] TITLES = {"推荐", "卡提额", "卡攻略", "卡常识", "提现秘籍", "资讯"};
    private static final String[] CATEGORY_IDS = {"19006", "19009", "19011", "19012", "19013", "19010"};

    public WebService webService;

    /**
     * Null until onViewCreated; switchFragment uses that to choose between queueing the index and
     * switching now.
     */
    private ViewPager viewPager;
    /**
     * Page asked for by switchFragment before the pager existed.
     */
    private int pendingIndex = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        if (activity instanceof IndexMainActivity) {
            webService = ((IndexMainActivity) activity).webService;
        }
        // Runs when the host is not an IndexMainActivity or its service is null. It reuses the
        // Creator's existing instance when there is one and only otherwise creates one.
        if (webService == null) {
            webService = WebService.Creator.getWebService() != null ? WebService.Creator.getWebService() : WebService.Creator.create();
        }

        // Every page instance is built here, one per title, before the adapter hands them out by
        // position.
        final List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            pages.add(DiscoveChildFragment.newInstance(TITLES[i], CATEGORY_IDS[i]));
        }
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        TabLayout tabs = (TabLayout) view.findViewById(R.id.tabs);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
                return TITLES[position];
            }
        });
        // Keeps one page on each side of the current one alive; with page 2 showing, pages 1 and 3
        // stay created.
        viewPager.setOffscreenPageLimit(1);
        tabs.setupWithViewPager(viewPager);
        // Applies and clears an earlier request, so switchFragment(4) before the view existed
        // opens page 4 here, and pendingIndex is back at -1 afterwards.
        if (pendingIndex >= 0) {
            viewPager.setCurrentItem(pendingIndex);
            pendingIndex = -1;
        }
    }

    /**
     * Shows category page index (0 推荐 ... 4 提现秘籍); out-of-range values are ignored.
     */
    public void switchFragment(int index) {
        // Bounds come from TITLES: with six titles, 0 to 5 are accepted, while -1 or 6 change
        // nothing, not even pendingIndex.
        if (index < 0 || index >= TITLES.length) {
            return;
        }
        if (viewPager == null) {
            pendingIndex = index;
        } else {
            viewPager.setCurrentItem(index);
        }
    }
}
