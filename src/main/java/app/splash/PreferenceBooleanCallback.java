/*
 * Passes a boolean callback result on to a suspended Kotlin continuation given at construction.
 */
package app.splash;

import app.ads.screen.BooleanCallback;

import ads.AdUtils;

import kotlin.coroutines.Continuation;

public final class PreferenceBooleanCallback implements BooleanCallback {
    public final Continuation settings;

    public final int mode;

    public PreferenceBooleanCallback(Continuation settings, int mode) {
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public final void onResult(boolean result) {
        // Mode 1 and every other mode do the same thing: the result is boxed and handed with the
        // stored continuation to AdUtils.safeResume.
        switch (this.mode) {
            default: {
                Boolean b = result;
                AdUtils.safeResume(this.settings, b);
                return;
            }
            case 1: {
                Boolean b = result;
                AdUtils.safeResume(this.settings, b);
            }
        }
    }
}
