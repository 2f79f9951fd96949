/*
 * Shows one ImageView dot per page and keeps the current page's dot on the selected drawable. The
 * setters only store values, and nothing appears until initDot rebuilds the dots and marks the
 * pager's current item. After that, page selections reach select through pageListener. Page count,
 * drawables and sizes must be set before initDot, and changing them later needs another initDot.
 */
package dfcy.com.creditcard.util.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of page dots under a ViewPager; the current page's dot uses the selected drawable. Set up
 * with setViewPager(..).setIndicatorDrawable(..).setIndicatorSize(..).setPageCount(..).initDot().
 */
public class PagerIndicator extends LinearLayout {

    private ViewPager viewPager;
    private int selectedRes;
    private int normalRes;
    private int dotWidth;
    private int dotHeight;
    private int dotMargin;
    private int pageCount;

    /**
     * A single listener instance lets setViewPager detach it from a previous pager.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public PagerIndicator setViewPager(ViewPager pager) {
        // Detaching from the old pager stops it from still moving the dots.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        // pager must be non-null, since it is used here without a check.
        viewPager.addOnPageChangeListener(pageListener);
        return this;
    }

    public PagerIndicator setIndicatorDrawable(int selectedRes, int normalRes) {
        this.selectedRes = selectedRes;
        this.normalRes = normalRes;
        return this;
    }

    /** Dot width and height and the gap between dots, in dp. */
    public PagerIndicator setIndicatorSize(int widthDp, int heightDp, float marginDp) {
        float density = getResources().getDisplayMetrics().density;
        // The cast truncates, so 5 dp at density 1.5 gives 7.5 and then 7 px.
        dotWidth = (int) (widthDp * density);
        dotHeight = (int) (heightDp * density);
        dotMargin = (int) (marginDp * density);
        return this;
    }

    public PagerIndicator setPageCount(int pageCount) {
        this.pageCount = pageCount;
        return this;
    }

    /** Rebuilds the dots and marks the pager's current page. */
    public void initDot() {
        removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setScaleType(ImageView.ScaleType.FIT_XY);
            LayoutParams lp = new LayoutParams(dotWidth, dotHeight);
            // Each dot gets half the gap on each side, so neighbours end up a full gap apart. For
            // example, a 10 px margin becomes 5 + 5. The outer dots also keep half a gap at the
            // edges.
            lp.leftMargin = dotMargin / 2;
            lp.rightMargin = dotMargin / 2;
            addView(dot, lp);
        }
        // With no pager attached, the first dot is marked.
        select(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void select(int position) {
        // A position outside the dot range, for example when the pager has more pages than
        // pageCount, leaves every dot on the normal drawable.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position ? selectedRes : normalRes);
        }
    }
}
