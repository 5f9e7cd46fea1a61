/*
 * Draws one rounded bar along a single edge of the view, with the edge picked by position: 1 top,
 * 2 bottom, 3 left, and any other value the right edge. The bar's thickness comes from the
 * notification size and its colour from setColor. While the hide_edge preference is true or
 * absent, the paint is fully transparent, so the bar shows nothing.
 */
package app.dispatch;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class EdgeView extends View {
    public final Paint paint;
    public float edgeThickness;
    /**
     * Starts at 0, which draws along the right edge until setPosition is called.
     */
    public int position;

    public void setColor(int color) {
        if (this.getContext() != null) {
            // The preference defaults to true, so a caller's colour only shows once hide_edge is
            // stored as false; 0 is the fully transparent ARGB value.
            if (ControlCenterUtils.getAppPrefs(this.getContext()).getBoolean("hide_edge", true)) {
                this.paint.setColor(0);
            } else {
                this.paint.setColor(color);
            }
        }

        // Redraws even when there is no context and the colour was left unchanged.
        this.invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The corner radius scales with the shorter screen side: 1080 px gives 21.6.
        float radius = (float) ControlCenterUtils.getMinScreenSize(this.getContext()) / 50.0F;


        int pos = this.position;
        Paint edgePaint = this.paint;
        if (pos == 1) {
            canvas.drawRoundRect(0.0F, 0.0F, (float) this.getWidth(), this.edgeThickness, radius, radius, edgePaint);
        } else if (pos == 2) {
            canvas.drawRoundRect(0.0F, (float) this.getHeight() - this.edgeThickness, (float) this.getWidth(), (float) this.getHeight(), radius, radius, edgePaint);
        } else if (pos == 3) {
            canvas.drawRoundRect(0.0F, 0.0F, this.edgeThickness, (float) this.getHeight(), radius, radius, edgePaint);
        } else {
            canvas.drawRoundRect((float) this.getWidth() - this.edgeThickness, 0.0F, (float) this.getWidth(), (float) this.getHeight(), radius, radius, edgePaint);
        }
    }

    public EdgeView(NotificationService service) {
        super(service);
        // The second entry of the notification size array becomes the bar thickness, fixed at
        // construction.
        this.edgeThickness = (float) ControlCenterUtils.getNotificationSize(this.getContext())[1];
        // Flag 1 is ANTI_ALIAS_FLAG, which smooths the rounded corners.
        this.paint = new Paint(1);
        Paint edgePaint = this.paint;
        edgePaint.setStyle(Paint.Style.FILL);
        edgePaint.setStrokeCap(Paint.Cap.ROUND);
        edgePaint.setStrokeJoin(Paint.Join.ROUND);
        if (this.getContext() != null) {
            if (ControlCenterUtils.getAppPrefs(this.getContext()).getBoolean("hide_edge", true)) {
                this.paint.setColor(0);
            } else {
                this.paint.setColor(Color.parseColor("#90afd8f7"));
            }
        }

    }
}
