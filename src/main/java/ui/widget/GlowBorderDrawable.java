/*
 * Draws a rounded card: a fill, a second colored fill on top, a 1 dp stroke shaded by a rotated
 * sweep gradient and, optionally, a blurred shape that erases part of the result. The constructor
 * builds every paint once. draw() rebuilds only the inner color, the two rectangles and the shader
 * from the current bounds, so size changes are picked up on each draw. setAlpha and setColorFilter
 * reach only the fill and stroke paints.
 */
package ui.widget;

import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.graphics.ColorUtils;
import app.model.ColorStop;
import kotlin.collections.CollectionsKt;

import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;

public final class GlowBorderDrawable extends Drawable {

    public final Resources resources;

    public final float cornerRadius;
    public final float gradientRotation;
    public final float strokeWidth;

    public final Paint fillPaint;
    public final Paint glowPaint;
    public final Paint innerPaint;
    public final Paint strokePaint;

    public final boolean hasGlow;
    public final List<ColorStop> gradientStops;

    // Flag bits: 2 drops the given corner radius, 8 drops the given fill color, 0x10 enables the glow.
    public GlowBorderDrawable(Resources resources, Float cornerRadius, Integer fillColor, int flags) {
        if ((flags & 2) != 0) {
            cornerRadius = null;
        }
        if ((flags & 8) != 0) {
            fillColor = null;
        }
        this.resources = resources;
        this.hasGlow = (flags & 0x10) != 0;
        // The default radius is 28 dp in pixels, so at density 3.0 it is 84 px. The stroke width
        // (1 dp) and the glow blur (6 dp) use the same density.
        this.cornerRadius = cornerRadius != null ? cornerRadius : DisplayUtils.displayDensity * 28.0f;
        float density = DisplayUtils.displayDensity;
        this.strokeWidth = 1.0f * density;
        int fillColorValue = fillColor != null ? fillColor : resources.getColor(2131100261, null);
        float blurRadius = 6.0f * density;
        int glowColor = resources.getColor(2131099775, null);
        int innerColor = resources.getColor(2131099773, null);
        this.gradientRotation = 90.0f;
        // Five stops with alpha arguments 10, 255, 0, 255 and 0. Positions are fractions of a full
        // turn, so 0.42 lies about 151 degrees from the gradient's start.
        this.gradientStops = CollectionsKt.listOf(new ColorStop[]{
                new ColorStop(ColorUtils.withAlpha(-1, 10), 0.08f),
                new ColorStop(ColorUtils.withAlpha(-1, 255), 0.42f),
                new ColorStop(ColorUtils.withAlpha(-1, 0), 0.58f),
                new ColorStop(ColorUtils.withAlpha(-1, 255), 0.92f),
                new ColorStop(ColorUtils.withAlpha(-1, 0), 1.0f)
        });
        this.outerRect = new RectF();
        this.innerRect = new RectF();
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColorValue);
        this.fillPaint = fillPaint;
        Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(innerColor);
        this.innerPaint = innerPaint;
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(this.strokeWidth);
        // setAlpha overwrites this initial alpha of 128.
        strokePaint.setAlpha(128);
        this.strokePaint = strokePaint;
        Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setStyle(Paint.Style.FILL);
        glowPaint.setColor(glowColor);
        glowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        // DST_OUT keeps layer pixels in proportion to one minus the glow's alpha. The blurred
        // shape therefore cuts into the card, fully where it is opaque and partly at its soft
        // edges.
        glowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.glowPaint = glowPaint;
    }

    public final RectF outerRect;
    public final RectF innerRect;

    @Override
    public void draw(@androidx.annotation.NonNull Canvas canvas) {
        // Re-read from resources on every draw, replacing the color set in the constructor.
        this.innerPaint.setColor(resources.getColor(2131100185, null));

        RectF bounds = new RectF(getBounds());

        // A stroke is centered on its path, so insetting by half its width keeps the whole stroke
        // inside the bounds. A 3 px stroke is inset 1.5 px per side.
        float strokeInset = strokeWidth / 2.0f;

        outerRect.set(bounds);

        innerRect.set(bounds.left + strokeInset,
                bounds.top + strokeInset,
                bounds.right - strokeInset,
                bounds.bottom - strokeInset);

        float cx = bounds.centerX();
        float cy = bounds.centerY();

        // Colors and positions become parallel arrays of equal length, as SweepGradient requires.
        Collection<Integer> colorValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gradientStops, 10));
        for (ColorStop stop : gradientStops) {
            colorValues.add(((Number) stop.color).intValue());
        }
        int[] colors = CollectionsKt.toIntArray(colorValues);

        Collection<Float> positionValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gradientStops, 10));
        for (ColorStop stop : gradientStops) {
            positionValues.add(((Number) stop.position).floatValue());
        }
        float[] positions = CollectionsKt.toFloatArray(positionValues);

        Shader sweep = new SweepGradient(cx, cy, colors, positions);
        Matrix matrix = new Matrix();
        // SweepGradient starts at the positive x axis. Rotating 90 degrees about the center moves
        // that start to the bottom of the card.
        matrix.postRotate(this.gradientRotation, cx, cy);
        sweep.setLocalMatrix(matrix);
        this.strokePaint.setShader(sweep);

        // The separate layer confines the DST_OUT glow to this drawable's pixels instead of
        // erasing what lies beneath it on the canvas. restore() composites the layer back.
        canvas.saveLayer(this.outerRect, (Paint) null);
        canvas.drawRoundRect(this.outerRect, cornerRadius, cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.outerRect, cornerRadius, cornerRadius, this.innerPaint);
        // The stroke uses innerRect, so it sits inset over the two fills drawn on outerRect.
        canvas.drawRoundRect(this.innerRect, cornerRadius, cornerRadius, this.strokePaint);
        if (this.hasGlow) {
            Path path = new Path();
            path.addRoundRect(this.outerRect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.drawPath(path, this.glowPaint);
        }

        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
        this.strokePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
        this.strokePaint.setColorFilter(colorFilter);
    }

    // PixelFormat.TRANSLUCENT
    @Override
    public int getOpacity() {
        return -3;
    }
}
