/*
 * Implements SplashStepListener so that each step finishes at once. showSplash and request call
 * their callback straight away, isChecked returns false and onString does nothing; request needs a
 * LoadedCallback, or the cast fails.
 */
package ads.splash2;

import com.norravo.common.ads.adapter.splash.BaseSplashActivity;

import app.ads.screen.AdCallback;
import app.ads.screen.LoadedCallback;

public final class SplashAdapter implements SplashStepListener {
    @Override
    public void showSplash(BaseSplashActivity activity, AdCallback onComplete) {
        onComplete.onComplete();
    }

    @Override
    public void onString(String tag) {
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void request(AdCallback onComplete) {
        ((LoadedCallback) onComplete).onComplete();
    }
}
