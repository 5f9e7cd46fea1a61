/*
 * Listens for changes to the screen_brightness setting and, for kind 1, reads the new value and
 * passes it to the controller's view.
 */
package app.observer;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import app.controlcenter.MainViewController;

/**
 * Watches the system screen brightness setting and moves the control center's brightness slider
 * with it, so changes made outside the panel show on it. kind 1 is the panel's observer; other
 * kinds do nothing.
 */
public final class BrightnessObserver extends ContentObserver {
    public final Object target;
    public final int kind;

    /**
     * When handler is not null, ContentObserver delivers onChange on that handler's thread, so the
     * slider update runs there.
     */
    public BrightnessObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (this.kind != 1) {
            return;
        }
        // For kind 1 the target must be a MainViewController, or this cast throws.
        MainViewController controller = (MainViewController) this.target;
        // The setting holds 0..255; a missing value leaves the slider where it is.
        int brightness = Settings.System.getInt(controller.service.getContentResolver(), "screen_brightness", -1);
        if (brightness >= 0) {
            controller.controlCenterView.updateBrightness(brightness);
        }
    }
}
