/*
 * Draws separators after the cells so they sit on top of them, by walking the children in order
 * and deriving each cell's row and column from its index and the column count.
 */
package dfcy.com.creditcard.view.definedview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import dfcy.com.creditcard.util.MyGridView;

/**
 * Full-height grid that draws thin lines between its cells: under every cell not in the last
 * row, and right of every cell not in the last column.
 */
public class LineGridView extends MyGridView {

    private final Paint linePaint = new Paint();

    public LineGridView(Context context) {
        this(context, null);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#e5e5e5"));
        // Stroke width is 1 pixel, not dp.
        linePaint.setStrokeWidth(1);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        int columns = getNumColumns();
        // Skips drawing when there are no cells or no positive column count yet, which also avoids
        // dividing by zero.
        if (count == 0 || columns <= 0) {
            return;
        }
        // Ceiling division: 7 cells in 3 columns give 3 rows.
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            View cell = getChildAt(i);
            // With 3 columns, cells 2, 5 and 8 end a row and get no right line.
            if ((i + 1) % columns != 0) {
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), linePaint);
            }
            // i / columns is the row; with 7 cells, cell 6 is in row 2, the last, so it gets no
            // bottom line.
            if (i / columns < rows - 1) {
                canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), linePaint);
            }
        }
    }
}
