/*
 * Implements ActivityLifecycleListener with every method declared here left empty and isChecked
 * returning false. Activity, ad and external-launch notifications sent to it are ignored, and it
 * never reports itself as checked.
 */
package ads.splash2;

import android.app.Activity;

public final class ActivityLifecycleAdapter implements ActivityLifecycleListener {
    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void markExternalLaunch() {
    }
}
