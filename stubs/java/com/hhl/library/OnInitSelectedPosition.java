// Stand-in for the hhl FlowTagLayout library's OnInitSelectedPosition: a tag adapter may implement it
// to have tags shown selected when the layout (re)loads its tags.
package com.hhl.library;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
