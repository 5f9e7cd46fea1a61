/*
 * Draws a sun on top of whatever SliderIconView draws, scaled from the shorter side of the view so
 * it stays round when the view is not square.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Sun icon of the brightness slider: a disc with eight rays.
 */
public final class BrightnessIcon extends SliderIconView {
    public BrightnessIcon(Context context, int baseSize) {
        super(context, baseSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        float size = Math.min(getWidth(), getHeight());
        // The disc is a quarter of the size across; the rays run from 0.3 to 0.45 of it.
        this.paint.setStyle(Paint.Style.FILL);
        // The FILL set just above is needed on every draw, because the previous draw left the
        // shared paint in STROKE; for a 100 px view the disc radius is 22 px and the rays are 8 px
        // thick, running from 32 to 45 px out.
        canvas.drawCircle(cx, cy, size * 0.22f, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(size * 0.08f);
        for (int i = 0; i < 8; i++) {
            // Each step adds 45 degrees: i = 0 points right and i = 2 points straight down,
            // because canvas y grows downwards.
            double angle = Math.PI * i / 4.0;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + cos * size * 0.32f, cy + sin * size * 0.32f, cx + cos * size * 0.45f, cy + sin * size * 0.45f, this.paint);
        }
    }
}
