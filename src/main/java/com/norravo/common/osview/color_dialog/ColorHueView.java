/*
 * Draws a horizontal hue slider: a rounded track with a gradient spanning the hue circle, and a
 * round thumb filled with the fully saturated, fully bright color of the current hue.
 * onSizeChanged derives the track bounds and gradient from the size and padding, and onDraw paints
 * from them. Touches turn the x position into a hue from 0 to 360, store it in the data and report
 * it to the listener. setColorPickerData sets the data from outside and updates only the thumb
 * color and position.
 */
package com.norravo.common.osview.color_dialog;

import app.colorpicker.ColorPickerData;

import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ColorHueView extends View {

    public LinearGradient hueGradient;
    public Function1 colorChangedListener;
    public final float thumbRadius;
    public final float trackHeight;
    public final float cornerRadius;
    public final Paint fillPaint;
    public final Paint thumbPaint;
    public final Paint thumbBorderPaint;
    /**
     * Only the hue of this data is read for drawing and the thumb color.
     */
    public ColorPickerData colorData;
    /**
     * Track bounds; the constructor computes them from the zero size before layout, and
     * onSizeChanged recomputes them.
     */
    public float top;
    public float bottom;
    public float left;
    public float right;

    public ColorHueView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.thumbRadius = context.getResources().getDimensionPixelSize(2131166142);
        float thumbBorderWidth = context.getResources().getDimensionPixelSize(2131166143);
        this.trackHeight = context.getResources().getDimensionPixelSize(2131166151);
        this.cornerRadius = context.getResources().getDimensionPixelSize(2131166152);
        this.fillPaint = new Paint(1);
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setShadowLayer(4.0f, 0.0f, 2.0f, Color.argb(50, 0, 0, 0));
        this.thumbPaint = paint2;
        Paint paint3 = new Paint(1);
        paint3.setColor(-1);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeWidth(thumbBorderWidth);
        this.thumbBorderPaint = paint3;
        this.colorData = new ColorPickerData(31);
        this.top = (getHeight() - this.trackHeight) / 2.0f;
        this.bottom = this.top + this.trackHeight;
        this.left = getPaddingLeft();
        this.right = (float) getWidth() - getPaddingRight();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        this.fillPaint.setShader(this.hueGradient);
        canvas.drawRoundRect(this.left, this.top, this.right, this.bottom, this.cornerRadius, this.cornerRadius, this.fillPaint);
        // The thumb is placed at hue/360 along the track: hue 180 with left 10 and right 200 puts
        // it at 105, centered vertically.
        float hue = this.colorData.hue / 360.0f;
        float width = this.right;
        float f = this.left;
        float width2 = (width - f) * hue + f;
        float f2 = getHeight() / 2.0f;
        canvas.drawCircle(width2, f2, this.thumbRadius, this.thumbPaint);
        canvas.drawCircle(width2, f2, this.thumbRadius, this.thumbBorderPaint);
    }

    @Override
    public final void onSizeChanged(int i2, int i3, int i4, int i5) {
        this.top = (i3 - this.trackHeight) / 2.0f;
        this.bottom = this.top + this.trackHeight;
        this.left = getPaddingLeft();
        this.right = (float) i2 - getPaddingRight();
        Path path = new Path();
        path.addRoundRect(new RectF(this.left, this.top, this.right, this.bottom), this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        // Seven stops are spread evenly across the padded width, with the same color at both ends,
        // so hue 0 and hue 360 look alike.
        this.hueGradient = new LinearGradient(getPaddingLeft(), 0.0f, getWidth() - getPaddingRight(), 0.0f, new int[]{-65536, -256, -16711936, -16711681, -16776961, -65281, -65536}, (float[]) null, Shader.TileMode.CLAMP);
        super.onSizeChanged(i2, i3, i4, i5);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        if (action == 0 || action == 2) {
            float paddingLeft = getPaddingLeft();
            float width = (float) getWidth() - getPaddingRight();
            // x is clamped to the track, turned into a fraction and scaled to degrees: with
            // paddingLeft 10 and track end 200, a touch at 105 gives 0.5 × 360 = 180.
            float hue = (Math.max(paddingLeft, Math.min(width, event.getX())) - paddingLeft) / (width - paddingLeft) * 360.0f;
            this.colorData = ColorPickerData.copy(this.colorData, 0.0f, hue, 0.0f, 0.0f, 0, 29);
            // The thumb shows the hue at full saturation and brightness with alpha 255, whatever
            // saturation and value were picked.
            this.thumbPaint.setColor(Color.HSVToColor(RangesKt.coerceIn((int) (255 * 1.0f), 0, 255), new float[]{hue, 1.0f, 1.0f}));
            Function1 clickFunction = this.colorChangedListener;
            if (clickFunction != null) {
                clickFunction.invoke(this.colorData);
            }
            invalidate();
            // Returning true keeps the later move events of the gesture coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public final void setColorPickerData(ColorPickerData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.colorData = data;
        Paint paint = this.thumbPaint;
        // Uses the same full-saturation thumb color as onTouchEvent; the gradient needs no rebuild
        // because it already covers every hue.
        paint.setColor(Color.HSVToColor(RangesKt.coerceIn((int) (255 * 1.0f), 0, 255), new float[]{data.hue, 1.0f, 1.0f}));
        invalidate();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // A WRAP_CONTENT height is replaced by a fixed dimension resource, so the slider has a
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
