// Stand-in for MPAndroidChart's ViewPortHandler: holds the chart's content area (the rectangle the
// bars are drawn in); it is handed to value formatters.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();

    public void setContentRect(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, right, bottom);
    }
}
