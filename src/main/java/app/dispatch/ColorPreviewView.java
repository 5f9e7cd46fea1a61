/*
 * Draws a circle filled with fillPaint and a ring in strokePaint, centred in the view; owners
 * change fillPaint's color and call invalidate to repaint.
 */
package app.dispatch;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.elsanor.controlcenter.phone.ios.screen.activity.CustomPositionActivity;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;

public final class ColorPreviewView extends View {
    public final Paint fillPaint;
    public final Paint strokePaint;

    public ColorPreviewView(CustomPositionActivity activity) {
        super(activity);
        int screenWidth = ControlCenterUtils.getMinScreenSize(activity);
        
        fillPaint = new Paint(1);
        fillPaint.setStyle(Paint.Style.FILL);
        
        strokePaint = new Paint(1);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DisplayUtils.displayDensity * 2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = (float) getWidth() / 2.0f;
        float cy = (float) getHeight() / 2.0f;
        // Radius is width divided by 2.5, so a 75 px wide view gives 30; height does not enter the
        // calculation.
        float radius = (float) getWidth() / 2.5f;
        
        if (getContext() != null) {
            // The ring color is reloaded from the resource on every draw, replacing the white set
            // in the constructor.
            strokePaint.setColor(getContext().getColor(2131100176));
        }
        
        canvas.drawCircle(cx, cy, radius, fillPaint);
        // Pulling the ring in by half its stroke width keeps its outer edge on the fill's edge
        // instead of spilling past it.
        canvas.drawCircle(cx, cy, radius - (strokePaint.getStrokeWidth() / 2.0f), strokePaint);
    }
}
