package dfcy.com.creditcard.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager whose swiping can be switched off with setScanScroll(false), e.g. when it holds a
 * single page.
 */
public class MyViewPager extends NoScrollViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        setNoScroll(!scanScroll);
    }
}
