/*
 * Draws the index letters in equal-height rows and highlights the row under the finger. A touch's
 * y position is mapped to a row. The listener and the text view are updated only when that row
 * changes. Release or cancel clears the highlight and hides the text view. setIndexText replaces
 * the letters and resets the highlight.
 */
package dfcy.com.creditcard.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical letter index beside a list. Touching or dragging over a letter reports it to the
 * listener and shows it in the text view given with setTextView while the finger is down.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private List<String> letters = new ArrayList<>();
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * -1 means no row is highlighted; the index compares against it so a finger resting on one row
     * reports only once.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(String.valueOf(c));
        }
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Letters to show, top to bottom (A to Z until set). */
    public void setIndexText(List<String> indexText) {
        // Copying keeps later changes to the caller's list from altering what is drawn or
        // hit-tested.
        letters = new ArrayList<>(indexText);
        choose = -1;
        invalidate();
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // For example, a height of 520 px with 26 letters gives rows of 20 px each.
        float cell = (float) getHeight() / letters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyph is centred in its row.
            float baseline = cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        // For example, y = 250 with a height of 520 and 26 letters gives 12.5, truncated to 12,
        // which is "M". Truncation goes toward zero, so a y up to one row above the top still maps
        // to 0.
        int index = (int) (event.getY() / getHeight() * letters.size());
        switch (event.getAction()) {
            // Release or cancel clears the highlight and hides the text view, whatever row the
            // finger was on.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(INVISIBLE);
                }
                invalidate();
                return true;
            default:
                // Negative indexes and indexes past the last letter come from dragging outside the
                // view; they are ignored and the last row stays chosen.
                if (index != choose && index >= 0 && index < letters.size()) {
                    choose = index;
                    String letter = letters.get(index);
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letter);
                    }
                    if (textDialog != null) {
                        textDialog.setText(letter);
                        textDialog.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                // Consuming every event, including the down, is what keeps the move events coming
                // to this view.
                return true;
        }
    }
}
