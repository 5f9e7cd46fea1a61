// Stand-in for an AndroidX CardView internal, under the minified name the merged code calls: the
// served class keeps it package-private.
package t;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/** A card's round-rect background: corner radius a and shadow padding (maximum elevation) e. */
public class a_2 extends Drawable {
    public float a;
    public float e;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public a_2(float radius, float padding) {
        this.a = radius;
        this.e = padding;
        paint.setColor(Color.TRANSPARENT);
    }

    /** Sets the fill colour. */
    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // This always draws over the whole bounds; CardView's drawable can first inset them by the
        // shadow padding, and it also applies a tint.
        rect.set(getBounds());
        canvas.drawRoundRect(rect, a, a, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
