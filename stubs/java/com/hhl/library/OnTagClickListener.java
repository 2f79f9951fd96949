// Stand-in for the hhl FlowTagLayout library's OnTagClickListener: told which tag was tapped when
// the layout does not select.
package com.hhl.library;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
