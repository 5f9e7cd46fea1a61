/*
 * Draws a horizontal alpha slider for a color picker: a rounded track shows a checkerboard bitmap
 * under a gradient that runs from the current HSV color fully transparent to fully opaque, with a
 * round thumb at the current alpha. onSizeChanged derives the track rectangle, clip path and
 * gradient, and starts a background CheckerboardLoader job for the bitmap; onDraw paints from
 * those stored values. Dragging sets alpha from the touch position and reports the new
 * ColorPickerData to the listener. setColorPickerData pushes data in from outside and rebuilds the
 * gradient.
 */
package com.norravo.common.osview.color_dialog;

import app.colorpicker.CheckerboardLoader;
import app.colorpicker.ColorPickerData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.Dispatchers;

public final class ColorAlphaView extends View {
    /**
     * Optional; touches update the view even when no listener is set.
     */
    public Function1 colorChangedListener;
    public LinearGradient alphaGradient;
    /**
     * onDraw skips the bitmap while this field or bitmapRect is null and draws the gradient alone.
     */
    public Bitmap cachedBitmap;
    /**
     * The running checkerboard render, kept so the next size change can cancel it.
     */
    public Job renderJob;
    public Rect bitmapBounds;
    public RectF bitmapRect;
    public Path clipPath;
    public ColorPickerData colorData = new ColorPickerData(31);
    public final float thumbRadius;
    public final float trackHeight;
    public final float cornerRadius;
    public final Paint gradientPaint;
    public final Paint fillPaint;
    public final int lightColor;
    public final int darkColor;
    public final int squareSize;
    public final Paint thumbPaint;
    public final Paint thumbBorderPaint;
    /**
     * Track bounds in view pixels; the constructor computes them from the zero size before layout,
     * and onSizeChanged replaces them.
     */
    public float top;
    public float bottom;
    public float left;
    public float right;

    public ColorAlphaView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.thumbRadius = context.getResources().getDimensionPixelSize(2131166142);
        float thumbBorderWidth = context.getResources().getDimensionPixelSize(2131166143);
        this.trackHeight = context.getResources().getDimensionPixelSize(2131166151);
        this.cornerRadius = context.getResources().getDimensionPixelSize(2131166152);
        this.gradientPaint = new Paint(1);
        Paint paint = new Paint(1);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        this.fillPaint = paint;
        this.lightColor = Color.rgb(240, 240, 240);
        this.darkColor = Color.rgb(200, 200, 200);
        this.squareSize = 8;
        Paint thumb = new Paint(1);
        thumb.setColor(-1);
        thumb.setStyle(style);
        thumb.setShadowLayer(4.0f, 0.0f, 2.0f, Color.argb(50, 0, 0, 0));
        this.thumbPaint = thumb;
        Paint thumbBorder = new Paint(1);
        thumbBorder.setColor(-1);
        thumbBorder.setStyle(Paint.Style.STROKE);
        thumbBorder.setStrokeWidth(thumbBorderWidth);
        this.thumbBorderPaint = thumbBorder;
        this.top = (getHeight() - this.trackHeight) / 2.0f;
        this.bottom = this.top + this.trackHeight;
        this.left = getPaddingLeft();
        this.right = (float) getWidth() - getPaddingRight();
    }

    private final int getCurrentColor() {
        ColorPickerData data = this.colorData;
        // Only hue, saturation and value are used, so the data's alpha never changes the track
        // colors.
        return Color.HSVToColor(new float[]{data.hue, data.saturation, data.value});
    }

    public final void updateGradient() {
        int currentColor = getCurrentColor();
        // The gradient spans the left padding to the width minus the right padding, matching the
        // track, and CLAMP keeps the end colors beyond it.
        this.alphaGradient = new LinearGradient(getPaddingLeft(), 0.0f, getWidth() - getPaddingRight(), 0.0f, new int[]{Color.argb(0, Color.red(currentColor), Color.green(currentColor), Color.blue(currentColor)), Color.argb(255, Color.red(currentColor), Color.green(currentColor), Color.blue(currentColor))}, (float[]) null, Shader.TileMode.CLAMP);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // save and restore confine the rounded clip to the checkerboard and gradient; the thumb is
        // drawn after restore, so it can extend past the track.
        canvas.save();
        Path path = this.clipPath;
        if (path != null) {
            canvas.clipPath(path);
        }
        Bitmap bitmap = this.cachedBitmap;
        if (bitmap != null) {
            RectF rectF = this.bitmapRect;
            if (rectF != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Rect rect = this.bitmapBounds;
                Log.d("ColorAlphaView", "onDraw: " + width + " " + height + " " + rect + " " + rectF);
                // The bitmap is scaled from bitmapBounds into bitmapRect, the track rectangle.
                canvas.drawBitmap(bitmap, this.bitmapBounds, rectF, null);
            }
        }
        this.gradientPaint.setShader(this.alphaGradient);
        canvas.drawRect(this.left, this.top, this.right, this.bottom, this.gradientPaint);
        canvas.restore();
        // The thumb's x is alpha along the track: with left 10, right 200 and alpha 0.5 it sits at
        // 105, centered vertically in the view.
        float width2 = (this.right - this.left) * this.colorData.alpha + this.left;
        float height2 = getHeight() / 2.0f;
        canvas.drawCircle(width2, height2, this.thumbRadius, this.thumbPaint);
        canvas.drawCircle(width2, height2, this.thumbRadius, this.thumbBorderPaint);
    }

    @Override
    public final void onSizeChanged(int i2, int i3, int i4, int i5) {
        float trackHeight = this.trackHeight;
        this.top = (i3 - trackHeight) / 2.0f;
        this.bottom = this.top + trackHeight;
        this.left = getPaddingLeft();
        this.right = (float) i2 - getPaddingRight();
        // The checkerboard is sized to the padded width and the track height, each at least 1
        // pixel, so the loader never gets a zero dimension.
        int bitmapHeight = (int) trackHeight;
        this.bitmapBounds = new Rect(0, 0, Math.max(1, i2 - getPaddingLeft() - getPaddingRight()), bitmapHeight);
        this.bitmapRect = new RectF(this.left, this.top, this.right, this.bottom);
        Path path = new Path();
        path.addRoundRect(this.bitmapRect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        this.clipPath = path;
        Bitmap bitmap = this.cachedBitmap;
        // A new render starts when there is no bitmap or its size differs from the view's full
        // width and height.
        if (bitmap == null || bitmap.getHeight() != getHeight() || bitmap.getWidth() != getWidth()) {
            int bitmapWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            if (bitmapWidth < 1) {
                bitmapWidth = 1;
            }
            if (bitmapHeight < 1) {
                bitmapHeight = 1;
            }
            // Cancelling the previous job stops a render for an older size from running alongside
            // the new one.
            Job job = this.renderJob;
            if (job != null) {
                job.cancel(null);
            }
            // The loader runs on the Default dispatcher, off the main thread, and is handed this
            // view.
            this.renderJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckerboardLoader(bitmapWidth, bitmapHeight, null, this));
        }
        // The gradient depends on width and padding, so it is rebuilt on every size change.
        updateGradient();
        Log.d("ColorAlphaView", "onSizeChanged: " + getPaddingLeft() + " " + getPaddingRight());
        super.onSizeChanged(i2, i3, i4, i5);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; other actions get the default handling.
        if (action == 0 || action == 2) {
            float paddingLeft = getPaddingLeft();
            float width = (float) getWidth() - getPaddingRight();
            // x is clamped to the track and mapped to 0..1: with paddingLeft 10 and width minus
            // paddingRight 200, a touch at 105 gives (105-10)/190 = 0.5.
            float alpha = (Math.max(paddingLeft, Math.min(width, event.getX())) - paddingLeft) / (width - paddingLeft);
            ColorPickerData data = this.colorData = ColorPickerData.copy(this.colorData, alpha, 0.0f, 0.0f, 0.0f, 0, 30);
            // The thumb is refilled from the new data before the listener is told and the view is
            // redrawn.
            this.thumbPaint.setColor(data.toColor());
            Function1 listener = this.colorChangedListener;
            if (listener != null) {
                listener.invoke(this.colorData);
            }
            invalidate();
            // Returning true claims the gesture, so later move events keep arriving here.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public final void setColorPickerData(ColorPickerData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.colorData = data;
        this.thumbPaint.setColor(data.toColor());
        updateGradient();
        invalidate();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // A WRAP_CONTENT height (-2) is replaced by a fixed dimension, so the slider gets a
        // definite height.
        if (params != null && params.height == -2) {
            params.height = getContext().getResources().getDimensionPixelSize(2131166150);
        }
        super.setLayoutParams(params);
    }

    public final void setOnColorChangedListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.colorChangedListener = listener;
    }
}
