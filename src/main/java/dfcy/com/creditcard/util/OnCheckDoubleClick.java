/*
 * Single-method callback that hands the clicked View to its implementer.
 */
package dfcy.com.creditcard.util;

import android.view.View;

/**
 * 快速点击监听
 */

public interface OnCheckDoubleClick {
    void onCheckDoubleClick(View v);
}
