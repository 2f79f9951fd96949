/*
 * Builds a tab strip and a pager in code, under the page's binding root, and fills the pager with
 * one centred TextView per entry of pages. The adapter's getPageTitle feeds the tab labels once
 * setupWithViewPager links the two, so pages is the single source of count, text and titles.
 */
package dfcy.com.creditcard.view.actvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.databinding.ActivityViewpagercoorBinding;

/**
 * Demo of a tab strip over a ViewPager; nothing starts it. activity_viewpagercoor is a bare root,
 * so the strip and the pager are added to it here.
 */
public class ViewPagerCoordinatorAty extends BaseActivity<ActivityViewpagercoorBinding> {

    /**
     * Its length is the page count and its order is the tab order.
     */
    private final String[] pages = {"推荐", "资讯", "卡攻略"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_viewpagercoor);
        setTitle("ViewPager");

        // The root must be a ViewGroup; the LinearLayout params added below only take effect if it
        // lays children out like a LinearLayout.
        ViewGroup root = (ViewGroup) bindingView.getRoot();
        TabLayout tabs = new TabLayout(this);
        ViewPager viewPager = new ViewPager(this);
        // ViewPager needs an id to save and restore its current page.
        viewPager.setId(View.generateViewId());
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 lets the pager take all the height left under the wrap-content
        // tabs.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own view, so identity is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setGravity(Gravity.CENTER);
                page.setText(pages[position]);
                // The adapter itself has to add the view to the container; the pager does not.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages[position];
            }
        });
        // Called after setAdapter so the tabs are created from the adapter's titles, one per page,
        // and follow the pager's selection.
        tabs.setupWithViewPager(viewPager);
    }
}
