package ads.splash2;

import android.app.Activity;

import app.ads.screen.AdStateListener;
import app.ads.screen.Checkable;
import app.ads.screen.Dismissible;

/**
 * Listener for ad events and activity start and resume. ActivityLifecycleAdapter implements all of
 * them as no-ops.
 */
public interface ActivityLifecycleListener extends Dismissible, Checkable, AdStateListener {
    void onAdImpression();

    void onAdFailed();

    void onActivityResumed(Activity activity);

    void onActivityStarted(Activity activity);

    void onAdClicked();

    void onAdLoaded();

    void onAdDismissed();

    /** Told just before a screen is started from outside the usual flow (system settings, MainActivity from the panel). */
    void markExternalLaunch();
}
