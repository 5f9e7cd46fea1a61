/*
 * Draws a speaker glyph inside the largest centred square the view allows. Every coordinate is a
 * fraction of that square's side, so the glyph scales with the view and keeps its proportions.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Speaker icon of the volume slider: the speaker body and one sound wave.
 */
public final class VolumeIcon extends SliderIconView {
    private final Path path = new Path();
    private final RectF arc = new RectF();

    public VolumeIcon(Context context, int baseSize) {
        super(context, baseSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // With w 100 and h 60, size is 60, left is 20 and top is 0, so the glyph sits centred
        // horizontally.
        float size = Math.min(w, h);
        float left = (w - size) / 2.0f;
        float top = (h - size) / 2.0f;
        // Body: a small box on the left widening into a cone up to the middle.
        this.path.reset();
        this.path.moveTo(left + size * 0.1f, top + size * 0.38f);
        this.path.lineTo(left + size * 0.28f, top + size * 0.38f);
        this.path.lineTo(left + size * 0.5f, top + size * 0.18f);
        this.path.lineTo(left + size * 0.5f, top + size * 0.82f);
        this.path.lineTo(left + size * 0.28f, top + size * 0.62f);
        this.path.lineTo(left + size * 0.1f, top + size * 0.62f);
        this.path.close();
        // The style is set on every draw because the same paint is left in STROKE at the end of
        // the previous draw.
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(this.path, this.paint);
        // Wave: an arc to the right of the cone.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(size * 0.07f);
        this.arc.set(left + size * 0.42f, top + size * 0.28f, left + size * 0.86f, top + size * 0.72f);
        // Angles run clockwise from the positive x axis, so the arc spans -50 to +50 degrees and
        // opens to the right; useCenter false leaves an open arc rather than a wedge.
        canvas.drawArc(this.arc, -50.0f, 100.0f, false, this.paint);
    }
}
