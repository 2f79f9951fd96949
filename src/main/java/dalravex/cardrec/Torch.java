package dalravex.cardrec;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The torch button of the scan screen: a round button with a lightning bolt, drawn centred on
 * the canvas origin. The bolt is yellow while the torch is on (ViewfinderView.bLight).
 */
final class Torch {
    private final float width;
    private final float height;

    Torch(float width, float height) {
        this.width = width;
        this.height = height;
    }

    void draw(Canvas canvas, Context context) {
        float r = Math.min(width, height) / 2;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x80000000);
        canvas.drawCircle(0, 0, r, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 12);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(0, 0, r, paint);

        Path bolt = new Path();
        bolt.moveTo(r * 0.15f, -r * 0.6f);
        bolt.lineTo(-r * 0.35f, r * 0.1f);
        bolt.lineTo(-r * 0.02f, r * 0.1f);
        bolt.lineTo(-r * 0.15f, r * 0.6f);
        bolt.lineTo(r * 0.35f, -r * 0.1f);
        bolt.lineTo(r * 0.02f, -r * 0.1f);
        bolt.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ViewfinderView.bLight ? Color.YELLOW : Color.WHITE);
        canvas.drawPath(bolt, paint);
    }
}
