/*
 * Completion callback that sends the splash activity to its next screen, chosen by the step
 * number.
 */
package app.splash;

import app.ads.screen.AdCallback;

import com.norravo.common.ads.adapter.splash.BaseSplashActivity;

public final class SplashStep implements AdCallback {
    public final int step;
    public final BaseSplashActivity activity;

    public SplashStep(BaseSplashActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        // Step 0 calls tryOpenMainScreen; every other step value calls tryOpenStartScreen on the
        // same activity.
        switch (this.step) {
            case 0: {
                int n = BaseSplashActivity.STATE_FINISHED;
                this.activity.tryOpenMainScreen();
                return;
            }
        }
        int n = BaseSplashActivity.STATE_FINISHED;
        this.activity.tryOpenStartScreen();
    }
}
