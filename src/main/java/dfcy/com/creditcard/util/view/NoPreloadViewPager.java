package dfcy.com.creditcard.util.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pager of the guide screens. It pages like ViewPager, which keeps at least one page on each side
 * of the current one built, so setOffscreenPageLimit(0) acts as 1.
 */
public class NoPreloadViewPager extends ViewPager {

    /** Page change callbacks of this pager. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public NoPreloadViewPager(Context context) {
        super(context);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
