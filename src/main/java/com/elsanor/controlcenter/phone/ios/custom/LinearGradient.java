/*
 * Holds the three colours and one anti-aliased Paint. The shader on that Paint is recreated from
 * the current width on every size or colour change, and onDraw only fills the view's rectangle
 * with it.
 */
package com.elsanor.controlcenter.phone.ios.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that fills its bounds with a horizontal linear gradient, used as a soft divider line.
 * The gradient runs from the start colour through the centre colour to the end colour and is
 * rebuilt whenever the size or the colours change.
 */
public final class LinearGradient extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor = Color.TRANSPARENT;
    private int centerColor = 0x4DFFFFFF;
    private int endColor = Color.TRANSPARENT;

    public LinearGradient(Context context) {
        this(context, null);
    }

    public LinearGradient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setColors(int startColor, int centerColor, int endColor) {
        this.startColor = startColor;
        this.centerColor = centerColor;
        this.endColor = endColor;
        // Before layout the width is 0, so no shader is made here; onSizeChanged builds it once
        // the view has a size.
        updateShader(getWidth());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(w);
    }

    private void updateShader(int width) {
        // With no width there is nothing to draw, since onDraw's rectangle is empty too.
        if (width <= 0) {
            paint.setShader(null);
            return;
        }
        // Null positions spread the colours evenly: start at x 0, centre at width / 2 and end at
        // width. The gradient varies only along x, so every row of a taller view looks the same.
        paint.setShader(new android.graphics.LinearGradient(0.0f, 0.0f, width, 0.0f,
                new int[]{startColor, centerColor, endColor}, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), paint);
    }
}
