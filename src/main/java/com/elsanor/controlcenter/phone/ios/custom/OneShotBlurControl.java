/*
 * Draws a downscaled capture of another view behind this layout's children, clipped to rounded
 * corners and optionally outlined by a gradient border. captureBlur renders the source view once
 * into a bitmap at one eighth of its size, hands it to NativeBlur.a and stores it. On every frame,
 * dispatchDraw maps the part of that bitmap lying under this view back up to full size. Styled
 * attributes read in the constructor set the tint, the corner radii, the radius given to
 * NativeBlur.a and whether the border is drawn.
 */
package com.elsanor.controlcenter.phone.ios.custom;

import kotlin.collections.CollectionsKt;

import androidx.core.graphics.ColorUtils;

import blur.BlurMatrices;

import attrs.Styleable;

import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.launcherios.blur.NativeBlur;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This is a view that does a one-shot blur,
 * given one view to pull the background from, and draws it behind its children.
 * <p>
 * When the source view is done laying out, call the captureBlur() method with it to pull the source bitmap into a buffer.
 */
public final class OneShotBlurControl extends ConstraintLayout {
    /**
     * Null until captureBlur succeeds; while it is null or recycled, dispatchDraw draws only the
     * children.
     */
    public Bitmap blurBitmap;
    /**
     * dispatchDraw offsets against this view's screen location on every frame, so the slice only
     * lines up while the view sits where it was when captured.
     */
    public View blurSource;
    /**
     * Only read at capture time, and blurApplied blocks recapture, so changing it after the first
     * capture has no effect.
     */
    public int blurRadius = 10;
    /**
     * Pairs of (ARGB color, position), all white. Alpha goes 10, 255, 0, 255, 0, so the border
     * rises to full opacity at 0.42 and 0.92 and fades out at 0.58 and 1.0.
     */
    public final List<kotlin.Pair> gradientStops = CollectionsKt.listOf(new kotlin.Pair[]{
            new kotlin.Pair(ColorUtils.setAlphaComponent(-1, 10), 0.08F),
            new kotlin.Pair(ColorUtils.setAlphaComponent(-1, 255), 0.42F),
            new kotlin.Pair(ColorUtils.setAlphaComponent(-1, 0), 0.58F),
            new kotlin.Pair(ColorUtils.setAlphaComponent(-1, 255), 0.92F),
            new kotlin.Pair(ColorUtils.setAlphaComponent(-1, 0), 1.0F)
    });
    /**
     * Degrees the sweep gradient is turned about the view centre, which moves where position 0
     * starts.
     */
    public final float gradientAngle = 90.0F;
    public boolean drawBorder;

    /**
     * Set after the first successful capture; later captureBlur calls only replace blurSource and
     * keep the old bitmap.
     */
    public boolean blurApplied;
    public final int[] location = new int[2];  // Size is the maximum number of values we need
    /**
     * Source rect in bitmap coordinates and destination rect in view coordinates, both reused by
     * every dispatchDraw call.
     */
    public final Rect scaledRect = new Rect();
    public final Rect viewRect = new Rect();
    public final Path clipPath = new Path();
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Four (x, y) radius pairs in the order Path.addRoundRect reads them: top-left, top-right,
     * bottom-right, bottom-left.
     */
    public final float[] cornerRadii = {0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
    /**
     * Stroke paint for the optional border; each draw gives it a new sweep gradient shader.
     */
    public final Paint borderPaint;

    // We blur at 1/8th resolution.
    private final float scaleFactor = 0.125F;

    /**
     * Records the source. On the first call where the source has a non-zero size, it draws the
     * source through BlurMatrices.downscaleMatrix into a bitmap one eighth its size, so 1080x1920
     * becomes 135x240, and passes that bitmap to NativeBlur.a. A zero-sized view returns right
     * after blurSource is set, so calling again once it is laid out still captures.
     */
    public final void captureBlur(View view) {
        blurSource = view;
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }

        if (!blurApplied) {
            Matrix matrix = BlurMatrices.downscaleMatrix;
            Bitmap bitmap = Bitmap.createBitmap(
                    (int) (view.getWidth() * scaleFactor),
                    (int) (view.getHeight() * scaleFactor),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.setMatrix(BlurMatrices.downscaleMatrix);
            view.draw(canvas);
            NativeBlur.a(bitmap, blurRadius, bitmap.getHeight());
            setBlurBitmap(bitmap);
            blurApplied = true;
        }
    }

    /**
     * postInvalidate queues the redraw and may be called from a thread other than the UI thread.
     */
    private void setBlurBitmap(Bitmap bitmap) {
        blurBitmap = bitmap;
        // Make sure we redraw
        postInvalidate();
    }

    /**
     * Draws the matching slice of the bitmap before the children. The slice is this view's screen
     * offset from blurSource, scaled by 0.125. At (100, 300) over a source at (0, 0), a 400x200
     * view gives (12, 37, 62, 62), which drawBitmap stretches back to 400x200.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Cache stored values
        List<kotlin.Pair> localColorStops = gradientStops;
        Rect localScaledRect = scaledRect;
        Rect localViewRect = viewRect;
        int[] localLocation = location;

        // Cache canvas size
        int width = getWidth();
        int height = getHeight();

        if (blurBitmap == null || blurBitmap.isRecycled() || blurSource == null) {
            super.dispatchDraw(canvas);
            return;
        }

        // The clip sits between save and restoreToCount, and the finally block undoes it, so the
        // children drawn afterwards are not clipped to the rounded path.
        int saveCount = canvas.save();
        try {
            // Calculate where the blur bitmap should be drawn, based on where this view is relative to background content view
            getLocationOnScreen(localLocation);

            final int rawLeft = localLocation[0];
            final int rawTop = localLocation[1];

            // location is reused, so this overwrites this view's own position, which was copied
            // out just before.
            blurSource.getLocationOnScreen(localLocation);

            final int rawReferenceX = localLocation[0];
            final int rawReferenceY = localLocation[1];

            localScaledRect.set(
                    (int) ((rawLeft - rawReferenceX) * scaleFactor),
                    (int) ((rawTop - rawReferenceY) * scaleFactor),
                    (int) ((rawLeft + width - rawReferenceX) * scaleFactor),
                    (int) ((rawTop + height - rawReferenceY) * scaleFactor));

            // Empty when a scaled side truncates to zero, for example a view under 8 pixels wide.
            if (localScaledRect.isEmpty()) {  // Check for invalid coordinates
                super.dispatchDraw(canvas);
                return;
            }

            localViewRect.set(0, 0, width, height);

            if (localViewRect.isEmpty()) {  // Check for empty dst
                super.dispatchDraw(canvas);
                return;
            }

            // Apply clipping
            Path localClipPath = clipPath;
            localClipPath.reset();
            localClipPath.addRoundRect(0, 0, width, height, cornerRadii, Path.Direction.CW);

            // Both lists are built from the same pairs, so the color and position arrays given to
            // SweepGradient always have equal length.
            Collection<Integer> colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localColorStops, 10));
            for (kotlin.Pair stop : localColorStops) {
                colors.add(((Number) stop.getFirst()).intValue());
            }
            Collection<Float> positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localColorStops, 10));
            for (kotlin.Pair stop : localColorStops) {
                positions.add(((Number) stop.getSecond()).floatValue());
            }
            Shader shader = new SweepGradient(width / 2, height / 2,
                    CollectionsKt.toIntArray(colors),
                    CollectionsKt.toFloatArray(positions));
            Matrix matrix = new Matrix();
            matrix.postRotate(gradientAngle, width / 2, height / 2);
            shader.setLocalMatrix(matrix);

            Paint localBorderPaint = borderPaint;
            localBorderPaint.setShader(shader);

            canvas.clipPath(localClipPath);
            canvas.drawBitmap(blurBitmap, localScaledRect, localViewRect, bitmapPaint);
            // The border uses a fixed 36 dp corner radius, not cornerRadii.
            if (drawBorder) {
                // Draw border
                canvas.drawRoundRect(new RectF(localViewRect), 36F * DisplayUtils.displayDensity,
                        36F * DisplayUtils.displayDensity, localBorderPaint);
            }

        } finally {
            canvas.restoreToCount(saveCount);
        }

        // Draw children
        super.dispatchDraw(canvas);
    }

    /**
     * SRC_ATOP paints the color over the bitmap's pixels and keeps the bitmap's own alpha. A
     * translucent color tints the capture, and an opaque one replaces its colors.
     */
    public final void setBlurColor(int color) {
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        bitmapPaint.setColorFilter(filter);
    }

    public OneShotBlurControl(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        getContext().getResources().getDisplayMetrics();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * DisplayUtils.displayDensity);
        // Paint alpha scales the shader's output, so the border shows at about half the gradient's
        // opacity.
        paint.setAlpha(128);
        borderPaint = paint;
        // With no attributes, no color filter is set and the bitmap is drawn untinted.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.oneShotBlurControl);
            try {
                if (ta.hasValue(0)) {
                    setBlurColor(ta.getColor(0, context.getColor(2131100177)));
                } else {
                    setBlurColor(context.getColor(2131100177));
                }
                // Index 1 sets all corners, and the per-corner indices read afterwards override
                // it: 4 top-left, 5 top-right, 3 bottom-right, 2 bottom-left. Each one is copied
                // to both x and y.
                if (ta.hasValue(1)) {
                    float radius = ta.getDimension(1, 0.0F);
                    for (int i = 0; i < 8; i++) {
                        cornerRadii[i] = radius;
                    }
                }
                if (ta.hasValue(4)) {
                    cornerRadii[0] = ta.getDimension(4, 0.0F);
                    cornerRadii[1] = cornerRadii[0];
                }
                if (ta.hasValue(5)) {
                    cornerRadii[2] = ta.getDimension(5, 0.0F);
                    cornerRadii[3] = cornerRadii[2];
                }
                if (ta.hasValue(3)) {
                    cornerRadii[4] = ta.getDimension(3, 0.0F);
                    cornerRadii[5] = cornerRadii[4];
                }
                if (ta.hasValue(2)) {
                    cornerRadii[6] = ta.getDimension(2, 0.0F);
                    cornerRadii[7] = cornerRadii[6];
                }
                if (ta.hasValue(6)) {
                    blurRadius = ta.getInteger(6, 10);
                }
                if (ta.hasValue(7)) {
                    drawBorder = ta.getBoolean(7, false);
                }
            } finally {
                // Recycling in finally returns the TypedArray even when a read throws.
                ta.recycle();
            }
        }


    }
}
