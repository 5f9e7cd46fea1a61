/*
 * View that draws a lock glyph rasterized from a vector resource, stretched over its full size.
 * LockControlView sets its fields directly: it swaps onBitmap and invalidates for an instant
 * change, or sets animating, resets frame and posts frameRunnable on the handler created with the
 * view to animate.
 */
package app.controls;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.VectorDrawable;
import android.os.Handler;
import android.view.View;

import app.tasks.TaskRunnable;

import com.elsanor.controlcenter.phone.ios.R;

public final class LockIndicatorView extends View {
    public boolean animating;
    public Rect bounds;
    public final Paint clearPaint;
    public int frame;
    public final TaskRunnable frameRunnable;
    public final Handler handler;
    public boolean locked;
    public Bitmap offBitmap;
    public Bitmap onBitmap;

    public LockIndicatorView(ContextWrapper contextWrapper) {
        super(contextWrapper);
        this.frameRunnable = new TaskRunnable(this, 3);
        Paint paint = new Paint(1);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
        this.offBitmap = loadBitmap(R.drawable.ic_lock_outline_big);
        // Both bitmaps start as the outline glyph, so the outline shows until setLocked changes
        // it.
        this.onBitmap = loadBitmap(R.drawable.ic_lock_outline_big);
        this.handler = new Handler();
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB bitmap; the resource must be a
     * VectorDrawable or the cast throws.
     */
    public final Bitmap loadBitmap(int i) {
        VectorDrawable vectorDrawable = (VectorDrawable) getResources().getDrawable(i);
        Bitmap createBitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return createBitmap;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.bounds == null) {
            // Bounds are taken from the size at the first draw and reused afterwards.
            this.bounds = new Rect(0, 0, getWidth(), getHeight());
        }
        canvas.drawBitmap(this.onBitmap, (Rect) null, this.bounds, new Paint(1));
    }
}
