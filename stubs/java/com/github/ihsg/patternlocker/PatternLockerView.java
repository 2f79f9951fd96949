// Stand-in for the ihsg PatternLocker library's PatternLockerView: a 3x3 grid of cells (indexes 0-8,
// row by row). A touch records each cell the finger passes over, draws the cells and joining lines,
// reports start / each new cell / completion (with the hit cells) to its listener, shows the result
// in the error colour after updateStatus(true), and clears itself a second after completion.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {

    /**
     * The one-second freeze and the automatic clearing after it are fixed in this stub, whereas
     * the library reads the freeze time and whether to clear automatically from its view
     * attributes.
     */
    private static final long FREEZE_MILLIS = 1000;

    private int mNormalColor = Color.rgb(0x2d, 0x2d, 0x2d);
    private int mFillColor = Color.WHITE;
    private int mHitColor = Color.rgb(0x21, 0x96, 0xf3);
    private int mErrorColor = Color.rgb(0xf4, 0x43, 0x36);
    private float mLineWidth;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] mCenterX = new float[9];
    private final float[] mCenterY = new float[9];
    private float mRadius;

    private final List<Integer> mHitList = new ArrayList<>();
    private boolean mError;
    private boolean mTouching;
    private float mTouchX;
    private float mTouchY;
    private OnPatternChangeListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mClear = new Runnable() {
        @Override
        public void run() {
            clearHitState();
        }
    };

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLineWidth = getResources().getDisplayMetrics().density;
    }

    public PatternLockerView setNormalColor(int color) {
        this.mNormalColor = color;
        return this;
    }

    public PatternLockerView setFillColor(int color) {
        this.mFillColor = color;
        return this;
    }

    public PatternLockerView setHitColor(int color) {
        this.mHitColor = color;
        return this;
    }

    public PatternLockerView setErrorColor(int color) {
        this.mErrorColor = color;
        return this;
    }

    public PatternLockerView setLineWidth(float width) {
        this.mLineWidth = width;
        return this;
    }

    /** Applies the colours and line width set above. */
    public void buildWithDefaultStyle() {
        invalidate();
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.mListener = listener;
    }

    /** Shows the pattern now drawn as wrong (true) or right (false). */
    public void updateStatus(boolean isError) {
        this.mError = isError;
        invalidate();
    }

    private void clearHitState() {
        mHandler.removeCallbacks(mClear);
        mHitList.clear();
        mError = false;
        invalidate();
        if (mListener != null) {
            mListener.onClear(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (side == 0) {
            side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float side = Math.min(w, h);
        float cell = side / 3f;
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        mRadius = cell / 3f;
        for (int i = 0; i < 9; i++) {
            mCenterX[i] = left + cell * (i % 3) + cell / 2f;
            mCenterY[i] = top + cell * (i / 3) + cell / 2f;
        }
    }

    private void hitTest(float x, float y) {
        for (int i = 0; i < 9; i++) {
            if (mHitList.contains(i)) {
                continue;
            }
            float dx = x - mCenterX[i];
            float dy = y - mCenterY[i];
            if (dx * dx + dy * dy <= mRadius * mRadius) {
                mHitList.add(i);
                if (mListener != null) {
                    mListener.onChange(this, new ArrayList<>(mHitList));
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                mHandler.removeCallbacks(mClear);
                mHitList.clear();
                mError = false;
                mTouching = true;
                if (mListener != null) {
                    mListener.onStart(this);
                }
                hitTest(mTouchX, mTouchY);
                break;
            case MotionEvent.ACTION_MOVE:
                hitTest(mTouchX, mTouchY);
                break;
            case MotionEvent.ACTION_UP:
                hitTest(mTouchX, mTouchY);
                mTouching = false;
                if (!mHitList.isEmpty()) {
                    if (mListener != null) {
                        mListener.onComplete(this, new ArrayList<>(mHitList));
                    }
                    mHandler.postDelayed(mClear, FREEZE_MILLIS);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                clearHitState();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mClear);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int activeColor = mError ? mErrorColor : mHitColor;
        // Lines between hit cells, and from the last one to the finger while drawing.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mLineWidth);
        mPaint.setColor(activeColor);
        for (int i = 1; i < mHitList.size(); i++) {
            int a = mHitList.get(i - 1);
            int b = mHitList.get(i);
            canvas.drawLine(mCenterX[a], mCenterY[a], mCenterX[b], mCenterY[b], mPaint);
        }
        if (mTouching && !mHitList.isEmpty()) {
            int last = mHitList.get(mHitList.size() - 1);
            canvas.drawLine(mCenterX[last], mCenterY[last], mTouchX, mTouchY, mPaint);
        }
        // Cells.
        float ring = Math.max(1f, getResources().getDisplayMetrics().density);
        for (int i = 0; i < 9; i++) {
            boolean hit = mHitList.contains(i);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mFillColor);
            canvas.drawCircle(mCenterX[i], mCenterY[i], mRadius, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(ring);
            mPaint.setColor(hit ? activeColor : mNormalColor);
            canvas.drawCircle(mCenterX[i], mCenterY[i], mRadius, mPaint);
            if (hit) {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(mCenterX[i], mCenterY[i], mRadius / 3f, mPaint);
            }
        }
    }
}
