/*
 * Forwards a view's click to OnCheckDoubleClick only if no click was forwarded in the last second;
 * dropped clicks do not restart the wait.
 */
package dfcy.com.creditcard.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止快速重复点击：距上次有效点击不足 MIN_CLICK_DELAY_TIME 的点击被忽略
 */
public class CheckDoubleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private final OnCheckDoubleClick checkClick;
    // -1: no click handled yet
    private long lastClickTime = -1;

    public CheckDoubleClickListener(OnCheckDoubleClick checkClick) {
        this.checkClick = checkClick;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Clicks 900 ms and then 1000 ms after a forwarded one: the first is dropped and the
        // second passes, since the gap must reach 1000.
        if (lastClickTime < 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            checkClick.onCheckDoubleClick(v);
        }
    }
}
