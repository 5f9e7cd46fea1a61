/*
 * Inert InterstitialAdManager that reports itself unchecked and disabled and ignores pause,
 * resume, strings and state clearing. It completes every callback it receives at once, so callers
 * carry on without waiting.
 */
package app.callbacks2;

import android.app.Activity;

import app.ads.screen.AdCallback;
import app.ads.screen.LoadedCallback;

public final class NoOpActivityCallbacks implements InterstitialAdManager {
    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onAttached(LoadedCallback callback) {
        if (callback != null) {
            callback.onComplete();
        }

    }

    @Override
    public void onStateCleared(AdCallback callback) {
    }

    @Override
    public void onString(String value) {
    }

    @Override
    public void onActivityStarted(Activity activity, AdCallback callback) {
        callback.onComplete();
    }

    @Override
    public void onActivityCreated(Activity activity, AdCallback callback) {
        callback.onComplete();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
