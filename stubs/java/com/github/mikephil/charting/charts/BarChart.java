// Stand-in for MPAndroidChart's (2.x) BarChart: a view that maps the entries of its BarData to bars
// in a value range taken from the data (with the left axis' space on top), and draws the bars, their
// value texts (through each data set's ValueFormatter), the x labels, the y-axis labels and grid, the
// legend and the description. Zooming and touch highlighting are not offered.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public class BarChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mDefaultFormat = new DecimalFormat("###,###,##0.0");

    private BarData mData;
    private String mDescription = "Description";
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawGridBackground = true;
    private boolean mPinchZoom = false;
    private int mMaxVisibleValueCount = 100;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public BarData getData() {
        return mData;
    }

    public void setData(BarData data) {
        this.mData = data;
        invalidate();
    }

    public void setDescription(String description) {
        this.mDescription = description == null ? "" : description;
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
        this.mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.mDrawValueAboveBar = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        this.mMaxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        // The flag is only stored and onDraw never reads it, while in the library it lets a pinch
        // zoom both axes together.
        this.mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.mDrawGridBackground = enabled;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** A round step (1, 2 or 5 times a power of ten) at least as large as the raw one. */
    private static float niceStep(float raw) {
        if (raw <= 0 || Float.isNaN(raw) || Float.isInfinite(raw)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
        return (float) (nice * magnitude);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        if (mData == null || mData.getDataSets().isEmpty()) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", width / 2, height / 2, mPaint);
            return;
        }
        List<String> xVals = mData.getXVals();
        List<BarDataSet> sets = mData.getDataSets();

        // Value range of the data.
        float min = 0f;
        float max = 0f;
        int entryCount = 0;
        int xCount = xVals.size();
        for (BarDataSet set : sets) {
            for (BarEntry e : set.getYVals()) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
                xCount = Math.max(xCount, e.getXIndex() + 1);
                entryCount++;
            }
        }
        if (max == min) {
            max = min + 1f;
        }
        float range = max - min;
        float yMax = max + range * mAxisLeft.getSpaceTop() / 100f;
        float yMin = min < 0 ? min - range * 0.1f : min;

        // Y labels.
        int labelCount = mAxisLeft.getLabelCount();
        float step = mAxisLeft.isForceLabelsEnabled() ? (yMax - yMin) / (labelCount - 1)
                : niceStep((yMax - yMin) / (labelCount - 1));
        float first = mAxisLeft.isForceLabelsEnabled() ? yMin : (float) Math.ceil(yMin / step) * step;
        DecimalFormat axisFormat = new DecimalFormat(step >= 1 ? "###,###,##0" : "###,###,##0.##");

        // Content rectangle.
        float textSize = dp(10);
        mPaint.setTextSize(textSize);
        float offset = dp(10);
        float left = offset;
        float right = width - offset;
        float top = offset;
        float bottom = height - offset;
        float legendHeight = Math.max(dp(mLegend.getFormSize()), dp(mLegend.getTextSize())) + dp(6);
        bottom -= legendHeight;
        if (mXAxis.isEnabled()) {
            // Only the top and bottom positions exist in this stub; the library also offers
            // both-sided and inside positions for the x labels.
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= textSize + dp(4);
            } else {
                top += textSize + dp(4);
            }
        }
        float yLabelWidth = 0f;
        for (float v = first; v <= yMax + step / 1000f; v += step) {
            yLabelWidth = Math.max(yLabelWidth, mPaint.measureText(axisFormat.format(v)));
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left += yLabelWidth + dp(6);
        }
        if (mAxisRight.isEnabled() && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right -= yLabelWidth + dp(6);
        }
        if (right <= left || bottom <= top) {
            return;
        }
        mViewPortHandler.setContentRect(left, top, right, bottom);
        final float fTop = top;
        final float fBottom = bottom;
        final float fYMin = yMin;
        final float fYRange = yMax - yMin;

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, mPaint);
        }

        // Y axes: grid lines and labels.
        mPaint.setStrokeWidth(dp(1) / 2);
        for (float v = first; v <= yMax + step / 1000f; v += step) {
            float y = fBottom - (v - fYMin) / fYRange * (fBottom - fTop);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.GRAY);
                canvas.drawLine(left, y, right, y, mPaint);
            }
            String label = axisFormat.format(v);
            if (mAxisLeft.isEnabled()) {
                mPaint.setColor(mAxisLeft.getTextColor());
                boolean outside = mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
                mPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(label, outside ? left - dp(4) : left + dp(4), y + textSize / 3, mPaint);
            }
            // The right axis here repeats the left axis' labels and range and ignores its own
            // label count, space-top and grid-line settings; in the library each y axis works out
            // and draws its own range.
            if (mAxisRight.isEnabled()) {
                mPaint.setColor(mAxisRight.getTextColor());
                boolean outside = mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
                mPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(label, outside ? right + dp(4) : right - dp(4), y + textSize / 3, mPaint);
            }
        }
        mPaint.setColor(Color.GRAY);
        if (mAxisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, mPaint);
        }
        if (mAxisRight.isEnabled()) {
            canvas.drawLine(right, top, right, bottom, mPaint);
        }

        // X axis: grid lines, line and labels (crowding labels are skipped).
        float slot = (right - left) / Math.max(1, xCount);
        float longest = 0f;
        for (String x : xVals) {
            longest = Math.max(longest, mPaint.measureText(x == null ? "" : x));
        }
        float spaceChars = mPaint.measureText("h") * mXAxis.getSpaceBetweenLabels();
        int modulus = Math.max(1, (int) Math.ceil((longest + spaceChars) / slot));
        if (mXAxis.isEnabled()) {
            boolean atBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float axisY = atBottom ? bottom : top;
            canvas.drawLine(left, axisY, right, axisY, mPaint);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < xVals.size(); i++) {
                float cx = left + slot * i + slot / 2;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.GRAY);
                    canvas.drawLine(cx, top, cx, bottom, mPaint);
                }
                if (i % modulus == 0) {
                    mPaint.setColor(mXAxis.getTextColor());
                    String x = xVals.get(i) == null ? "" : xVals.get(i);
                    canvas.drawText(x, cx, atBottom ? bottom + textSize + dp(2) : top - dp(4), mPaint);
                }
            }
        }

        // Bars and their values.
        int setCount = sets.size();
        float valueTextSize = dp(mData.getValueTextSize());
        RectF bar = new RectF();
        for (int s = 0; s < setCount; s++) {
            BarDataSet set = sets.get(s);
            float space = slot * set.getBarSpacePercent() / 100f;
            float barWidth = (slot - space) / setCount;
            ValueFormatter formatter = set.getValueFormatter();
            for (BarEntry e : set.getYVals()) {
                float barLeft = left + slot * e.getXIndex() + space / 2 + barWidth * s;
                float yTop = fBottom - (Math.max(e.getVal(), 0f) - fYMin) / fYRange * (fBottom - fTop);
                float yBottom = fBottom - (Math.min(e.getVal(), 0f) - fYMin) / fYRange * (fBottom - fTop);
                if (mDrawBarShadow) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(barLeft, top, barLeft + barWidth, bottom, mPaint);
                }
                bar.set(barLeft, yTop, barLeft + barWidth, yBottom);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(bar, mPaint);
                if (entryCount < mMaxVisibleValueCount) {
                    // With no formatter set, this stub always shows one decimal, while the
                    // library's default formatter takes its number of decimals from the data.
                    String text = formatter != null
                            ? formatter.getFormattedValue(e.getVal(), e, s, mViewPortHandler)
                            : mDefaultFormat.format(e.getVal());
                    if (text != null && text.length() > 0) {
                        mPaint.setTextSize(valueTextSize);
                        mPaint.setTextAlign(Paint.Align.CENTER);
                        mPaint.setColor(Color.DKGRAY);
                        float ty = mDrawValueAboveBar ? bar.top - dp(3) : bar.top + valueTextSize + dp(2);
                        canvas.drawText(text, bar.centerX(), ty, mPaint);
                        mPaint.setTextSize(textSize);
                    }
                }
            }
        }

        // Description, bottom right of the content area.
        if (mDescription.length() > 0) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(dp(9));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, right - dp(4), bottom - dp(4), mPaint);
        }

        // Legend: one colour form and label per data set.
        float formSize = dp(mLegend.getFormSize());
        float legendText = dp(mLegend.getTextSize());
        float entrySpace = dp(mLegend.getXEntrySpace());
        mPaint.setTextSize(legendText);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float total = 0f;
        for (BarDataSet set : sets) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            total += formSize + dp(4) + mPaint.measureText(label) + entrySpace;
        }
        total -= entrySpace;
        float lx = mLegend.getPosition() == Legend.LegendPosition.BELOW_CHART_CENTER
                ? (width - total) / 2 : offset;
        float ly = height - offset - legendHeight / 2;
        for (BarDataSet set : sets) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            mPaint.setColor(set.getColor());
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(lx + formSize / 2, ly, formSize / 2, mPaint);
            } else {
                canvas.drawRect(lx, ly - formSize / 2, lx + formSize, ly + formSize / 2, mPaint);
            }
            lx += formSize + dp(4);
            mPaint.setColor(Color.BLACK);
            canvas.drawText(label, lx, ly + legendText / 3, mPaint);
            lx += mPaint.measureText(label) + entrySpace;
        }
    }
}
