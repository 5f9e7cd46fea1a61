/*
 * Implements an ad host that never shows anything: load requests complete at once, show calls
 * report success straight away, and it exposes no current ad, a zero duration and an unchecked
 * state.
 */
package app.ads5;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.screen.AdCallback;
import app.ads.screen.BooleanCallback;

public final class NoOpAdHost implements AdHost {
    @Override
    public void request(AdCallback callback) {
        callback.onComplete();
    }

    @Override
    public void onString(String message) {}

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void onAdClosed() {}

    @Override
    public void showFullScreenAd(Activity activity,
                                 BooleanCallback runnable,
                                 boolean showLoading, boolean isPro) {
        // Reports true without touching the activity, so callers carry on as if the ad had
        // finished.
        runnable.onResult(true);
    }

    @Override
    public void showAd(Activity activity,
                       BooleanCallback callback,
                       boolean showLoading) {
        // Delegates with isPro false, so both show paths end in the same immediate true result.
        showFullScreenAd(activity, callback, showLoading, false);
    }

    @Override
    public Object getCurrentAd() {
        return null;
    }

    @Override
    public void onHostCreated(AppCompatActivity activity) {
    }

    @Override
    public long getDuration() {
        return 0;
    }
}
