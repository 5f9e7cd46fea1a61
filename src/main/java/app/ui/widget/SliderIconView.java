/*
 * Abstract base that gives each slider icon one anti-aliased paint with round stroke caps;
 * subclasses draw with it in onDraw, and setIconColor changes its colour and requests a redraw.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

/**
 * Icon drawn in code at the foot of a slider; its color is set by the slider that shows it.
 */
public abstract class SliderIconView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int baseSize;

    public SliderIconView(Context context, int baseSize) {
        super(context);
        this.baseSize = baseSize;
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setIconColor(int color) {
        this.paint.setColor(color);
        invalidate();
    }
}
