/*
 * Completion callback whose behaviour is chosen by the step number given at construction.
 */
package app.splash;

import app.ads.screen.AdCallback;

import com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity;

public final class MainLaunchStep implements AdCallback {
    public final int step;

    public MainLaunchStep(int step) {
        this.step = step;
    }

    @Override
    public final void onComplete() {
        // Step 0 ignores completion; every other step value calls MainActivity.onPauseNoop.
        switch (this.step) {
            case 0: {
                return;
            }
        }
        MainActivity.onPauseNoop();
    }

    private final void placeholder() {
    }
}
