/*
 * Inert splash manager that reports itself unchecked and drops load requests and strings without
 * calling back. Only onActivityStopped completes its callback, which must be non-null.
 */
package app.callbacks2;

import android.app.Activity;

import app.ads.screen.AdCallback;

public final class NoOpStartCallbacks implements SplashInterstitialManagerApi {
    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void request(AdCallback callback) {
    }

    @Override
    public void onString(String value) {
    }

    @Override
    public void onActivityStopped(Activity activity, AdCallback callback) {
        callback.onComplete();
    }
}
