// Stand-in for the ihsg PatternLocker library's PatternIndicatorView: a small 3x3 preview that shows
// the cells of a pattern (indexes 0-8, row by row) in the hit or the error colour.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternIndicatorView extends View {

    private final int mNormalColor = Color.rgb(0x2d, 0x2d, 0x2d);
    private final int mHitColor = Color.rgb(0x21, 0x96, 0xf3);
    private final int mErrorColor = Color.rgb(0xf4, 0x43, 0x36);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mHitList = new ArrayList<>();
    private boolean mError;

    public PatternIndicatorView(Context context) {
        super(context);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateState(List<Integer> hitList, boolean isError) {
        mHitList.clear();
        if (hitList != null) {
            mHitList.addAll(hitList);
        }
        mError = isError;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight());
        float cell = side / 3f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        float radius = cell / 4f;
        int active = mError ? mErrorColor : mHitColor;
        mPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        // Only the cells are drawn here; unlike the library's indicator, no line joins the hit
        // cells.
        for (int i = 0; i < 9; i++) {
            float cx = left + cell * (i % 3) + cell / 2f;
            float cy = top + cell * (i / 3) + cell / 2f;
            boolean hit = mHitList.contains(i);
            mPaint.setStyle(hit ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setColor(hit ? active : mNormalColor);
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }
}
