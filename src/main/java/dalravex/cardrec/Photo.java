/*
 * Draws the photo button around the canvas origin: a half-transparent black disc with a white
 * ring, a white outlined picture frame, and a filled white sun and mountain inside it.
 */
package dalravex.cardrec;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The "recognize from a photo" button of the scan screen: a round button with a small picture
 * frame (a mountain and a sun), drawn centred on the canvas origin.
 */
final class Photo {
    private final float width;
    private final float height;

    Photo(float width, float height) {
        this.width = width;
        this.height = height;
    }

    void draw(Canvas canvas, Context context) {
        // The radius comes from the smaller side so the button fits its box: 80 by 60 gives r =
        // 30, and every shape below scales with it.
        float r = Math.min(width, height) / 2;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x80000000);
        canvas.drawCircle(0, 0, r, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 12);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(0, 0, r, paint);

        // The frame spans 1.0 r wide by 0.76 r tall, so with r = 30 it runs from (-15, -11.4) to
        // (15, 11.4).
        RectF frame = new RectF(-r * 0.5f, -r * 0.38f, r * 0.5f, r * 0.38f);
        paint.setStrokeWidth(r / 10);
        canvas.drawRect(frame, paint);

        // Switching to fill keeps the white colour, so the sun and the mountain come out solid
        // white.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(r * 0.22f, -r * 0.15f, r * 0.09f, paint);
        Path mountain = new Path();
        // The mountain's base sits at 0.33 r, just above the frame's bottom edge at 0.38 r, so it
        // stays inside the frame.
        mountain.moveTo(-r * 0.45f, r * 0.33f);
        mountain.lineTo(-r * 0.15f, -r * 0.05f);
        mountain.lineTo(r * 0.1f, r * 0.2f);
        mountain.lineTo(r * 0.25f, r * 0.08f);
        mountain.lineTo(r * 0.45f, r * 0.33f);
        mountain.close();
        canvas.drawPath(mountain, paint);
    }
}
