/*
 * Draws four rising rounded bars whose positions are fixed fractions of the view size, with the
 * first signalLevel bars opaque and the rest faint; setSignalStrength stores the level and
 * redraws.
 */
package app.statusbar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;

public final class SignalBarsView extends View {
    public final RectF barRect;
    public final Paint barPaint;

    /**
     * Level 2 until set; 0 or less dims every bar, and 4 or more lights all four.
     */
    public int signalLevel = 2;

    public SignalBarsView(NotificationService service) {
        super(service);
        this.barRect = new RectF();
        this.barPaint = new Paint(1);
        this.barPaint.setColor(-1);
    }

    public void setSignalStrength(final int signalLevel) {
        this.signalLevel = signalLevel;
        this.invalidate();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // One nineteenth of the width, used as the corner radius of every bar.
        final float gap = getWidth() / 19f;
        final float h = getHeight();
        final float w = getWidth();

        for (int i = 0; i < 4; i++) {
            // For example, signalLevel 2 draws bars 0 and 1 at full alpha and bars 2 and 3 at
            // alpha 65.
            barPaint.setAlpha(i < signalLevel ? 255 : 65);
            switch (i) {
                case 0:
                    barRect.set(0, h * 61.5f / 100f, w * 17.7f / 100f, h);
                    break;
                case 1:
                    barRect.set(w * 27.4f / 100f, h * 46.2f / 100f, w * 45.2f / 100f, h);
                    break;
                case 2:
                    barRect.set(w * 54.8f / 100f, h * 23.1f / 100f, w * 72.6f / 100f, h);
                    break;
                case 3:
                    barRect.set(w * 82.3f / 100f, 0, w, h);
                    break;
            }
            canvas.drawRoundRect(barRect, gap, gap, barPaint);
        }
    }
}
