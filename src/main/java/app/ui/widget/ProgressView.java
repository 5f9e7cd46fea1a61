/*
 * Paints a rounded panel filled from the bottom up to progress percent, outlined in the same
 * progressColor as the fill. onDraw rebuilds its offscreen bitmap when the size changes and
 * redraws the shape there. It then masks in the fill and a cleared top band with SRC_IN, copies
 * the result to the view and strokes the border. The color is fixed by the constructor, while
 * progress and corner radius can change later, each setter invalidating.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import app.graphics.BackgroundDrawables;

import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;

/**
 * Same bottom-up rounded fill as BlurProgressView, with the corner radius taken from
 * DisplayUtils.displayDensity.
 */
public final class ProgressView extends View {
    public RectF bounds;
    public float cornerRadius;

    public final Paint paint;
    public int progress;
    public int progressColor;
    public int strokeWidth;
    public final PorterDuffXfermode srcInXfermode;

    public final Rect clipRect = new Rect();

    public int getProgress() {
        return this.progress;
    }

    public void setCornerRadius(float f) {
        this.cornerRadius = f;
        invalidate();
    }

    public void setProgress(int i) {
        // Clamps to 0..100 before redrawing, so 130 stores 100 and -1 stores 0.
        this.progress = Math.max(0, Math.min(i, 100));
        invalidate();
    }

    public ProgressView(Context context, int i) {
        super(context);
        this.srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.progress = 40;
        this.progressColor = 0;
        this.strokeWidth = 2;
        Paint paint = new Paint(1);
        this.paint = paint;
        float f = 1.0f;
        this.strokeWidth = (int) (context.getResources().getDisplayMetrics().density * f);
        // Reads a static density rather than the context's, so it has to be set before
        // construction; if it is still 0 the corners come out square.
        this.cornerRadius = 100.0f * DisplayUtils.displayDensity;
        this.progressColor = i;
        setBackground(BackgroundDrawables.createBackground(context.getResources(), 100));
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(context.getColor(2131100185));
        // Type 1 is LAYER_TYPE_SOFTWARE.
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
        // Clearing the buffer keeps a lower progress from leaving the previous fill behind.
        this.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        this.paint.setXfermode(null);
        this.paint.setColor(getContext().getColor(2131100234));

        RectF rectF2 = this.bounds;
        this.canvas.drawRoundRect(rectF2, this.cornerRadius, this.cornerRadius, this.paint);

        // Progress 75 in a 160 px view gives (1 - 0.75) * 160 = 40, so the fill covers rows 40 to
        // 160.
        int height = (int) ((1.0f - (this.progress / 100.0f)) * getHeight());

        this.paint.setXfermode(this.srcInXfermode);
        this.paint.setColor(this.progressColor);
        this.clipRect.set(0, height, getWidth(), getHeight());
        this.canvas.drawRect(this.clipRect, this.paint);

        this.clipRect.set(0, 0, getWidth(), height);
        // Color 0 under SRC_IN clears the band above the fill line.
        this.paint.setColor(0);
        this.canvas.drawRect(this.clipRect, this.paint);

        Bitmap bitmap2 = this.bitmap;
        canvas.drawBitmap(bitmap2, 0.0f, 0.0f, null);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setXfermode(null);
        // The outline uses the fill color, so a progressColor of 0 leaves the border invisible.
        this.paint.setColor(this.progressColor);
        this.paint.setStrokeWidth(this.strokeWidth);

        RectF rectF3 = this.bounds;
        canvas.drawRoundRect(rectF3, this.cornerRadius, this.cornerRadius, this.paint);

        this.paint.setShader(null);
        // Restores FILL so the next frame's shape pass fills instead of stroking.
        this.paint.setStyle(Paint.Style.FILL);
    }
}
