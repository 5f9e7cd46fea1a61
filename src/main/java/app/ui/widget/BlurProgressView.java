/*
 * Draws a rounded panel filled from the bottom up to progress percent, then strokes a thin rounded
 * outline over it. onDraw paints the rounded shape into an offscreen ARGB bitmap. It then draws
 * the progress band and a transparent top band with SRC_IN, so both only take effect inside the
 * shape's pixels. Finally it copies the bitmap to the view canvas and strokes the outline. One
 * Paint serves every pass, so its xfermode, color and style are reset step by step.
 */
package app.ui.widget;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import app.graphics.BackgroundDrawables;

public final class BlurProgressView extends View {
    public RectF bounds;
    public float cornerRadius;

    public final Paint paint;
    public int progress;
    public int progressColor;
    public int strokeWidth;
    /**
     * Reused every frame; SRC_IN keeps the source color only where the offscreen bitmap already
     * holds the rounded shape.
     */
    public final PorterDuffXfermode srcInXfermode;

    public final Rect clipRect = new Rect();

    public int getProgress() {
        return this.progress;
    }

    public void setBackgroundColorGlass(int i) {
        invalidate();
    }

    public void setCornerRadius(float f) {
        this.cornerRadius = f;
        invalidate();
    }

    public void setProgress(int i) {
        // Clamps to 0..100, so -5 stores 0 and 130 stores 100.
        this.progress = Math.max(0, Math.min(i, 100));
        invalidate();
    }

    public void setProgressColor(int i) {
        this.progressColor = i;
        invalidate();
    }

    public BlurProgressView(ContextWrapper context, int i) {
        super(context);
        this.srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.progress = 40;
        this.progressColor = 0;
        this.strokeWidth = 2;
        getContext().getColor(2131100261);
        int color = getContext().getColor(2131099775);

        Paint paint = new Paint(1);
        this.paint = paint;
        float f = 1.0f;
        // Density is truncated to whole pixels, so 2.75 gives 2; a density below 1 gives 0, which
        // Paint draws as a hairline.
        this.strokeWidth = (int) (f * context.getResources().getDisplayMetrics().density);
        this.cornerRadius = 100.0f * context.getResources().getDisplayMetrics().density;
        this.progressColor = i;
        setBackground(BackgroundDrawables.createBackground(context.getResources(), 100));

        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(color);
        paint2.setMaskFilter(new BlurMaskFilter(6.0f * context.getResources().getDisplayMetrics().density, BlurMaskFilter.Blur.NORMAL));
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Paint paint3 = new Paint(1);
        paint3.setStyle(Paint.Style.FILL);
        paint3.setColor(context.getColor(2131100185));
        // Type 1 is LAYER_TYPE_SOFTWARE, so this view renders through a software layer.
        setLayerType(1, null);
    }

    public Bitmap bitmap;
    public Canvas canvas;

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap;
        super.onDraw(canvas);
        // Recreate the offscreen buffer when the view size changes.
        if (this.bounds == null || (bitmap = this.bitmap) == null || bitmap.getHeight() != getHeight() || this.bitmap.getWidth() != getWidth()) {
            this.bounds = new RectF(0.0F, 0.0F, getWidth(), getHeight());
            this.bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            this.canvas = new Canvas(this.bitmap);
        }
        this.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        this.paint.setXfermode(null);
        this.paint.setColor(getContext().getColor(2131100234));

        RectF rectF2 = this.bounds;
        this.canvas.drawRoundRect(rectF2, this.cornerRadius, this.cornerRadius, this.paint);

        // Top edge of the fill in pixels: progress 40 in a 200 px view gives (1 - 0.4) * 200 =
        // 120, so rows 120 to 200 are filled.
        int height = (int) ((1.0f - (this.progress / 100.0f)) * getHeight());

        this.paint.setXfermode(this.srcInXfermode);
        this.paint.setColor(this.progressColor);
        this.clipRect.set(0, height, getWidth(), getHeight());
        this.canvas.drawRect(this.clipRect, this.paint);

        this.clipRect.set(0, 0, getWidth(), height);
        // A transparent source under SRC_IN clears the destination, erasing the shape above the
        // fill line.
        this.paint.setColor(0);
        this.canvas.drawRect(this.clipRect, this.paint);

        Bitmap bitmap2 = this.bitmap;
        canvas.drawBitmap(bitmap2, 0.0f, 0.0f, null);

        // The shared paint drops the SRC_IN mode before the outline, because on the view canvas it
        // would mask the stroke against whatever is already drawn there.
        this.paint.setShader(null);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setXfermode(null);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setColor(getContext().getColor(2131100261));

        RectF rectF3 = this.bounds;
        canvas.drawRoundRect(rectF3, this.cornerRadius, this.cornerRadius, this.paint);

        this.paint.setShader(null);
        // Restores FILL so the next frame's shape pass fills instead of stroking.
        this.paint.setStyle(Paint.Style.FILL);
    }
}
