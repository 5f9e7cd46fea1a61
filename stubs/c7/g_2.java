// Stand-in for a Material Components internal, under the minified name the merged code calls: the
// served classes keep these members private or under other names.
package c7;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.elevation.ElevationOverlayProvider;

/**
 * A drawable shaped by a shape appearance (b.a), filled with fillColor when one is set. x tells
 * whether the shadow is drawn from a bitmap (needed when the shape is no plain round rect).
 */
public class g_2 extends android.graphics.drawable.Drawable {
    /** The drawable's state: a is its shape appearance. */
    public static final class State {
        public k a;

        State(k model) {
            this.a = model;
        }
    }

    public final State b;
    public boolean x;
    public int shadowColor;
    public ColorStateList fillColor;
    public ElevationOverlayProvider elevationOverlay;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boundsF = new RectF();
    private final Path path = new Path();

    public g_2() {
        this(new k());
    }

    public g_2(k model) {
        this.b = new State(model);
    }

    public g_2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(k.from(context, attrs, defStyleAttr, defStyleRes));
    }

    /** Sets up the elevation overlay of context's theme. */
    public void j(Context context) {
        // The overlay is stored but draw never applies it, while Material's drawable tints its
        // fill by elevation with it.
        this.elevationOverlay = new ElevationOverlayProvider(context);
        invalidateSelf();
    }

    /** Makes the shadow colour dark grey. */
    public void o() {
        this.shadowColor = Color.DKGRAY;
        invalidateSelf();
    }

    /** The bounds as a RectF. */
    public RectF g() {
        boundsF.set(getBounds());
        return boundsF;
    }

    /** The top-left corner size for the current bounds. */
    public float h() {
        return b.a.e.a(g());
    }

    /** Whether the shape is a plain round rect for the current bounds. */
    public boolean k() {
        return b.a.isRoundRect(g());
    }

    public void setShapeAppearanceModel(k model) {
        b.a = model;
        invalidateSelf();
    }

    /**
     * Every corner is drawn as a rounded arc, even a cut one, with no shadow or stroke; Material's
     * shape drawable cuts cut corners and draws its shadow and stroke.
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        if (fillColor == null) {
            return;
        }
        RectF bounds = g();
        k model = b.a;
        float[] radii = {
                model.e.a(bounds), model.e.a(bounds), model.f.a(bounds), model.f.a(bounds),
                model.g.a(bounds), model.g.a(bounds), model.h.a(bounds), model.h.a(bounds)};
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
        fillPaint.setColor(fillColor.getColorForState(getState(), fillColor.getDefaultColor()));
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
