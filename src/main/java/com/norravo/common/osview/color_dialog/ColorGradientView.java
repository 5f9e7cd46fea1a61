/*
 * Draws a saturation/value square for a color picker. It paints a white base, a horizontal
 * gradient from white to the fully saturated hue and a vertical overlay gradient, then a ring
 * thumb at the current saturation and value. Gradients are built only once the view has a nonzero
 * size, from onLayout and whenever the data changes. Touches set saturation from x and value from
 * y, store the new data and invoke the colorChanged function.
 */
package com.norravo.common.osview.color_dialog;

import app.colorpicker.ColorDataFunction;
import app.colorpicker.ColorPickerData;

import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class ColorGradientView extends View {

    public LinearGradient saturationGradient;
    public LinearGradient valueGradient;
    public ColorPickerData colorData;
    /**
     * Starts as a default function from ColorDataFunction, so the call in onTouchEvent has a
     * target before any setter runs.
     */
    public Function1 colorChanged;
    public final Paint fillPaint;
    public final Paint thumbPaint;

    public ColorGradientView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.colorData = new ColorPickerData(31);
        this.colorChanged = ColorDataFunction.dataValidator;
        this.fillPaint = new Paint(1);
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6.0f);
        this.thumbPaint = paint;
    }

    public static void bindColorPickerData(ColorGradientView view, ColorPickerData colorPickerData) {
        Intrinsics.checkNotNullParameter(colorPickerData, "colorPickerData");
        view.set_colorPickerData(colorPickerData);
    }

    /**
     * Equal data is ignored, which saves a gradient rebuild and a redraw.
     */
    private final void set_colorPickerData(ColorPickerData colorPickerData) {
        if (Intrinsics.areEqual(this.colorData, colorPickerData)) {
            return;
        }
        this.colorData = colorPickerData;
        updateGradients(colorPickerData);
        invalidate();
    }

    public final void updateGradients(ColorPickerData colorPickerData) {
        // Before layout the size is zero; the gradients stay null, onDraw shows only the white
        // base, and onLayout builds them later.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        this.saturationGradient = new LinearGradient(0.0f, 0.0f, getWidth(), 0.0f, new int[]{-1, Color.HSVToColor(new float[]{colorPickerData.hue, 1.0f, 1.0f})}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        this.valueGradient = new LinearGradient(0.0f, 0.0f, 0.0f, getHeight(), new int[]{0, -16777216}, (float[]) null, Shader.TileMode.CLAMP);
    }

    public final Function1 getColorChanged() {
        return this.colorChanged;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        this.fillPaint.setColor(-1);
        canvas.drawRect(0.0f, 0.0f, width, height, this.fillPaint);
        LinearGradient linearGradient = this.saturationGradient;
        if (linearGradient != null) {
            this.fillPaint.setShader(linearGradient);
            canvas.drawRect(0.0f, 0.0f, width, height, this.fillPaint);
        }
        LinearGradient linearGradient2 = this.valueGradient;
        if (linearGradient2 != null) {
            this.fillPaint.setShader(linearGradient2);
            canvas.drawRect(0.0f, 0.0f, width, height, this.fillPaint);
        }
        // The thumb sits at saturation times width, with value measured up from the bottom:
        // saturation 0.5 and value 0.75 on a 300x200 view put it at (150, 50).
        canvas.drawCircle(this.colorData.saturation * width, (1.0f - this.colorData.value) * height, 12.0f, this.thumbPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateGradients(this.colorData);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_UP (1) and ACTION_MOVE (2) update the color, so a tap without movement takes
        // effect when the finger lifts.
        if ((motionEvent != null && motionEvent.getAction() == 1) || (motionEvent != null && motionEvent.getAction() == 2)) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // Both fractions are clamped to 0..1, so dragging outside the square pins the thumb to
            // an edge; y is inverted so the top edge is full value.
            set_colorPickerData(ColorPickerData.copy(this.colorData, 0.0f, 0.0f, RangesKt.coerceIn(x / getWidth(), 0.0f, 1.0f), RangesKt.coerceIn(1 - (y / getHeight()), 0.0f, 1.0f), 0, 19));
            // The function is invoked even when the data was equal and set_colorPickerData
            // returned early.
            this.colorChanged.invoke(this.colorData);
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    public final void setColorChanged(Function1 clickFunction) {
        Intrinsics.checkNotNullParameter(clickFunction, "<set-?>");
        this.colorChanged = clickFunction;
    }
}
