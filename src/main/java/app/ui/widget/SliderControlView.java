/*
 * Draws a progress level clipped to a rounded rectangle the size of the view, over a background
 * from BackgroundDrawables, with an optional icon child. setProgress keeps progress in 0..100, and
 * the level is drawn as that fraction of the height or the width. The icon is a child laid out by
 * FrameLayout, so it is drawn after onDraw and sits above the fill.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.widget.FrameLayout;

import app.graphics.BackgroundDrawables;

/**
 * Preview slider of the control layout (brightness or volume): a rounded panel filled from the
 * bottom (vertical) or from the left to the progress, with its icon near the bottom edge.
 */
public final class SliderControlView extends FrameLayout {
    public final boolean vertical;
    public final int baseSize;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    public int progress;
    public SliderIconView icon;

    /** fillColor paints the level; baseSize is the control layout's base size in pixels. */
    public SliderControlView(Context context, boolean vertical, int fillColor, int baseSize) {
        super(context);
        this.vertical = vertical;
        this.baseSize = baseSize;
        this.fillPaint.setColor(fillColor);
        // A FrameLayout skips onDraw by default; without this call the level would never be
        // painted.
        setWillNotDraw(false);
        setBackground(BackgroundDrawables.createBackground(context.getResources(), 100));
    }

    /** Shows {@code icon} at iconSize pixels, tinted iconColor, centred near the bottom edge. */
    public void setIcon(SliderIconView icon, int iconSize, int iconColor) {
        // The old icon is removed first, so at most one icon view is attached at a time.
        if (this.icon != null) {
            removeView(this.icon);
        }
        this.icon = icon;
        icon.setIconColor(iconColor);
        LayoutParams params = new LayoutParams(iconSize, iconSize, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Raised by half its own size from the bottom edge: a 40 px icon sits 20 px above it.
        params.bottomMargin = iconSize / 2;
        addView(icon, params);
    }

    /** progress is clamped to 0..100. */
    public void setProgress(int progress) {
        // For example, 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The level is clipped to the rounded panel: the corner radius is a quarter of the width.
        float radius = w / 4.0f;
        // The clip is rebuilt on every draw so a size change is picked up, and the Path and RectF
        // are reused so onDraw does not allocate; with w 120 the corner radius is 30.
        this.bounds.set(0.0f, 0.0f, w, h);
        this.clip.reset();
        this.clip.addRoundRect(this.bounds, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to the fill, so the children drawn after onDraw are not
        // clipped.
        canvas.save();
        canvas.clipPath(this.clip);
        if (this.vertical) {
            // h * progress is an int product divided as a float; with h 300 and progress 40 the
            // fill covers y 180..300, and horizontally with w 120 it would end at x 48.
            canvas.drawRect(0.0f, h - (h * this.progress / 100.0f), w, h, this.fillPaint);
        } else {
            canvas.drawRect(0.0f, 0.0f, w * this.progress / 100.0f, h, this.fillPaint);
        }
        canvas.restore();
    }
}
