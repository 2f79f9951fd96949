/*
 * Places tick i at i * step() right of the view's centre and moves the ruler by scrolling the view
 * itself, so scrollX / step() is the index under the centre mark. Dragging keeps scrollX within 0
 * to (size - 1) * step(); on release or cancel smoothScrollTo rounds to the nearest index, starts
 * the Scroller and reports the index, and computeScroll then moves scrollX each frame. scale holds
 * the last reported index, so the listener fires only on a change, and setData resets to index 0
 * without reporting it.
 */
package dfcy.com.creditcard.view.definedview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal ruler: one tick with its label per data entry and a fixed red mark in the middle.
 * The entry under the mark is the current scale; dragging (while enabled) or smoothScrollTo moves
 * the ruler, which then settles on the nearest entry and reports its index.
 */
public class RulerView extends View {

    public interface OnScaleListener {
        void onScaleChanged(int scale);
    }

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private List<String> data = new ArrayList<>();
    private int gravity = Gravity.BOTTOM;
    /**
     * Both sizes are in pixels; the setters convert from dp.
     */
    private int indicateWidth;
    private int indicatePadding;
    private int scale;
    /**
     * Finger x of the previous touch event, used to turn each move into a scroll delta.
     */
    private float lastX;
    private OnScaleListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        indicateWidth = dp(2);
        indicatePadding = dp(10);
        tickPaint.setColor(Color.parseColor("#999999"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        markPaint.setColor(Color.parseColor("#ff4040"));
    }

    /** Gravity.BOTTOM hangs the ticks from the bottom edge, anything else from the top. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    /** Tick width in dp. */
    public void setIndicateWidth(int widthDp) {
        indicateWidth = dp(widthDp);
        invalidate();
    }

    /** Gap between ticks in dp. */
    public void setIndicatePadding(int paddingDp) {
        indicatePadding = dp(paddingDp);
        invalidate();
    }

    /** Labels of the ticks, left to right. */
    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<String>() : data;
        // Reset without notifying the listener.
        scale = 0;
        scrollTo(0, 0);
        invalidate();
    }

    public void setOnScaleListener(OnScaleListener listener) {
        this.listener = listener;
    }

    /** Scrolls with an animation until the entry at index is under the mark. */
    public void smoothScrollTo(int index) {
        if (data.isEmpty()) {
            return;
        }
        // Clamped to the data: index 10 with 5 entries becomes 4.
        index = Math.max(0, Math.min(index, data.size() - 1));
        // Stops any running animation so the new one starts from the current scrollX.
        scroller.forceFinished(true);
        // With density 2, step() is 4 + 20 = 24 px; for index 3 the target is 72, so from scrollX
        // 50 it scrolls 22 px over 300 ms.
        scroller.startScroll(getScrollX(), 0, index * step() - getScrollX(), 0, 300);
        // The index is reported when the animation starts, not when it ends.
        setScale(index);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the animation runs; each frame scrolls and asks for
        // the next one.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to the parent while the ruler is disabled or has no
        // ticks.
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = event.getX();
                // Claiming ACTION_DOWN is what makes the later MOVE and UP events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                int max = (data.size() - 1) * step();
                // A finger moving left raises scrollX: lastX 100 and x 90 add 10, so the ticks
                // follow the finger.
                int x = (int) (getScrollX() + lastX - event.getX());
                scrollTo(Math.max(0, Math.min(x, max)), 0);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // scrollX 60 with step 24 gives 2.5, which rounds to index 3.
                smoothScrollTo(Math.round((float) getScrollX() / step()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        float center = getWidth() / 2f;
        // Ticks are a third of the view height; the mark is 1.5 times that.
        int longTick = height / 3;
        boolean bottom = gravity == Gravity.BOTTOM;
        for (int i = 0; i < data.size(); i++) {
            // x is in content coordinates; the canvas is shifted by scrollX, so tick i is at the
            // centre when scrollX equals i * step().
            float x = center + i * step();
            float top = bottom ? height - longTick : 0;
            canvas.drawRect(x - indicateWidth / 2f, top, x + indicateWidth / 2f, top + longTick, tickPaint);
            // Labels sit 4 dp above bottom-hung ticks, or 4 dp below top-hung ticks, using the
            // font's descent and ascent to clear the tick.
            float textY = bottom ? height - longTick - textPaint.descent() - dp(4)
                    : longTick - textPaint.ascent() + dp(4);
            canvas.drawText(data.get(i), x, textY, textPaint);
        }
        // The mark stays in the middle of the visible area.
        float markX = getScrollX() + center;
        float markTop = bottom ? height - longTick * 1.5f : 0;
        canvas.drawRect(markX - indicateWidth / 2f, markTop, markX + indicateWidth / 2f, markTop + longTick * 1.5f, markPaint);
    }

    private void setScale(int index) {
        // Suppresses repeat reports, for example when a release settles back on the same index.
        if (index != scale) {
            scale = index;
            if (listener != null) {
                listener.onScaleChanged(index);
            }
        }
    }

    private int step() {
        return indicateWidth + indicatePadding;
    }

    private int dp(int value) {
        // Truncates: with density 1.5, dp(2) is 3 and dp(1) is 1.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
