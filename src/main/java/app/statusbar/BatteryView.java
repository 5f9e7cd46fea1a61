/*
 * Draws a battery glyph: a faint rounded outline with a small nub on the right, filled from the
 * left in proportion to batteryPercentage. onDraw takes one of two paths. When charging, it
 * composes the outline, a green fill and a bolt into a cached off-screen bitmap and copies that
 * bitmap to the view. Otherwise it draws straight onto the view canvas with a red, orange or white
 * fill. Every size comes from one stroke width derived from the screen size; setBatteryPercentage
 * redraws, while charging and lowPowerMode are plain fields read at the next draw.
 */
package app.statusbar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class BatteryView extends View {
    /**
     * Scratch rectangle reused first for the fill and then for the bolt area, so onDraw allocates
     * no rectangle per frame.
     */
    public final RectF bounds;
    public Canvas bufferCanvas;
    public Bitmap chargeBuffer;
    public int batteryPercentage;
    public boolean charging;
    /**
     * Outline rectangle, created on the first draw from the view size at that moment and kept
     * afterward.
     */
    public RectF levelRect;
    public boolean lowPowerMode;
    public final NotificationService service;
    public final Bitmap chargingCutout;
    public final Bitmap chargingIcon;
    public final Paint clearPaint;
    public final Paint barPaint;

    public BatteryView(NotificationService service) {
        super(service);
        this.bounds = new RectF();
        this.service = service;
        this.barPaint = new Paint(1);
        this.barPaint.setStrokeCap(Paint.Cap.ROUND);
        this.barPaint.setStrokeJoin(Paint.Join.ROUND);
        this.clearPaint = new Paint();
        // DST_OUT keeps the destination only where the source is transparent, so drawing the
        // cutout bitmap with this paint erases the bar beneath the bolt shape.
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.chargingCutout = ControlCenterUtils.loadAssetBitmap(service, "image/ic_charging_cutout.png");
        this.chargingIcon = ControlCenterUtils.loadAssetBitmap(service, "image/ic_charging.png");
    }

    /**
     * No clamping here; onDraw raises anything under 4 to 4 and scales linearly, so 100 fills the
     * whole track.
     */
    public void setBatteryPercentage(int i) {
        this.batteryPercentage = i;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.service == null) {
            return;
        }

        // The stroke is one three-hundredth of the smaller screen side, halved first on notch
        // devices, and never below 2 px; for example 1080 gives 3.6, and 1080 on a notch device
        // gives 1.8, which is raised to 2.
        float strokeWidth = Math.max((this.service.getResources().getBoolean(R.bool.notch_device)
                ? ControlCenterUtils.getMinScreenSize(this.service) / 2
                : ControlCenterUtils.getMinScreenSize(this.service)) / 300.0f, 2.0f);
        // Track for the fill is the width minus six strokes; a width of 60 with stroke 2 gives 48.
        float levelWidth = this.getWidth() - 6.0f * strokeWidth;
        if (this.levelRect == null) {
            final float halfStroke = strokeWidth / 2.0f;
            // Inset by half a stroke so the stroked outline stays inside the view; the right edge
            // stops 2.5 strokes short to leave room for the nub.
            this.levelRect = new RectF(halfStroke, halfStroke, getWidth() - 5.0f * strokeWidth / 2.0f, getHeight() - halfStroke);
        }

        if (this.charging) {
            // The charging state is composed off-screen so the bolt cutout can clear the bar beneath it
            if (this.chargeBuffer == null) {
                this.chargeBuffer = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
                this.bufferCanvas = new Canvas(this.chargeBuffer);
            }
            // The buffer is reused across frames, so it is wiped to transparent before each
            // composition.
            this.bufferCanvas.drawColor(-1, PorterDuff.Mode.CLEAR);
            this.barPaint.setColor(-1);
            this.barPaint.setStrokeWidth(strokeWidth);
            this.barPaint.setStyle(Paint.Style.STROKE);
            // Outline and nub share this alpha of 75; it survives the width and style changes
            // until it is restored to 255 below.
            this.barPaint.setAlpha(75);
            final float cornerRadius = 2.0f * strokeWidth;
            this.bufferCanvas.drawRoundRect(this.levelRect, cornerRadius, cornerRadius, this.barPaint);
            this.barPaint.setStrokeWidth(1.0f);
            this.barPaint.setStyle(Paint.Style.FILL);
            // The nub is a filled half ellipse facing right, cornerRadius wide at the right edge
            // and 2·stroke+4 tall around the vertical center.
            this.bufferCanvas.drawArc(this.getWidth() - cornerRadius, this.getHeight() / 2.0f - strokeWidth - 2.0f, this.getWidth(), this.getHeight() / 2.0f + strokeWidth + 2.0f, -90.0f, 180.0f, true, this.barPaint);
            this.barPaint.setAlpha(255);
            this.barPaint.setColor(Color.parseColor("#65c466"));
            // At least 4 percent is drawn so an empty battery still shows a sliver; with width 60
            // and stroke 2, cornerRadius is 4 and the track is 48, so 50 percent puts the right
            // edge at 24 + 4 = 28.
            final int level = Math.max(this.batteryPercentage, 4);
            if (level > 1) {
                this.bounds.set(cornerRadius, cornerRadius, level * levelWidth / 100.0f + cornerRadius, this.getHeight() - cornerRadius);
                this.bufferCanvas.drawRoundRect(this.bounds, 3.3f * strokeWidth / 3.0f, 3.3f * strokeWidth / 3.0f, this.barPaint);
            }
            // The bolt area is 41 percent of the width, centered and shifted left by one stroke;
            // the cutout is erased first and the icon is drawn into the same rectangle.
            final float iconWidth = 41.0f * this.getWidth() / 100.0f;
            this.bounds.set((this.getWidth() - iconWidth) / 2.0f - strokeWidth, 0.0f, (this.getWidth() + iconWidth) / 2.0f - strokeWidth, (float) this.getHeight());
            this.bufferCanvas.drawBitmap(this.chargingCutout, null, this.bounds, this.clearPaint);
            this.bufferCanvas.drawBitmap(this.chargingIcon, null, this.bounds, null);
            canvas.drawBitmap(this.chargeBuffer, 0.0f, 0.0f, null);
            return;
        }
        this.barPaint.setColor(-1);
        this.barPaint.setStrokeWidth(strokeWidth);
        this.barPaint.setStyle(Paint.Style.STROKE);
        this.barPaint.setAlpha(75);
        final float cornerRadius = 2.0f * strokeWidth;
        canvas.drawRoundRect(this.levelRect, cornerRadius, cornerRadius, this.barPaint);
        this.barPaint.setStrokeWidth(1.0f);
        this.barPaint.setStyle(Paint.Style.FILL);
        canvas.drawArc(this.getWidth() - cornerRadius, this.getHeight() / 2.0f - strokeWidth - 2.0f, this.getWidth(), this.getHeight() / 2.0f + strokeWidth + 2.0f, -90.0f, 180.0f, true, this.barPaint);
        this.barPaint.setAlpha(255);
        // Low charge wins over low power mode: at 20 percent or less the fill is red even when
        // lowPowerMode is set.
        if (this.batteryPercentage <= 20) {
            this.barPaint.setColor(Color.parseColor("#e24242"));
        }
        else if (this.lowPowerMode) {
            this.barPaint.setColor(Color.parseColor("#FF9500"));
        }
        else {
            this.barPaint.setColor(-1);
        }

        final int level = Math.max(this.batteryPercentage, 4);
        if (level > 1) {
            this.bounds.set(cornerRadius, cornerRadius, level * levelWidth / 100.0f + cornerRadius, this.getHeight() - cornerRadius);
            canvas.drawRoundRect(this.bounds, strokeWidth * 3.3f / 3.0f, strokeWidth * 3.3f / 3.0f, this.barPaint);
        }
    }
}
