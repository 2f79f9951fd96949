/*
 * Draws a round back button around the canvas origin, so the canvas transform decides where it
 * lands. It paints a half-transparent black disc, then a white ring, then a white stroked arrow.
 */
package dalravex.cardrec;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The back button of the scan screen: a round button with a left-pointing arrow, drawn centred on
 * the canvas origin.
 */
final class Back {
    private final float width;
    private final float height;

    Back(float width, float height) {
        this.width = width;
        this.height = height;
    }

    void draw(Canvas canvas, Context context) {
        // The radius comes from the smaller side so the circle fits the box: 80 by 60 gives r =
        // 30.
        float r = Math.min(width, height) / 2;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x80000000);
        canvas.drawCircle(0, 0, r, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 12);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(0, 0, r, paint);

        paint.setStrokeWidth(r / 7);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path arrow = new Path();
        arrow.moveTo(r * 0.1f, -r * 0.45f);
        arrow.lineTo(-r * 0.35f, 0);
        arrow.lineTo(r * 0.1f, r * 0.45f);
        // The shaft starts from a separate moveTo at the tip, so it is not joined to the head's
        // lower stroke.
        arrow.moveTo(-r * 0.35f, 0);
        arrow.lineTo(r * 0.45f, 0);
        canvas.drawPath(arrow, paint);
    }
}
