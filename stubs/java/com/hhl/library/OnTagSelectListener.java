// Stand-in for the hhl FlowTagLayout library's OnTagSelectListener: told the positions of all
// selected tags after each selection change.
package com.hhl.library;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
