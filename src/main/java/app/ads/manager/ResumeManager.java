/*
 * Declares the resume-ad controller that the application drives. Activity callbacks track the
 * current activity, onMoveToForeground is where a resume ad may show, and setSkipNextResume
 * suppresses one such show.
 */
package app.ads.manager;

import android.app.Activity;

/**
 * The resume ad: shown when the app comes back to the foreground, driven by the application's
 * activity and process lifecycle callbacks.
 */
public interface ResumeManager {
    /**
     * The next return to the foreground shows no ad (e.g. after an ad click left the app).
     */
    void setSkipNextResume();

    boolean isAdShowing();

    void clearCurrentActivity();

    void onActivityResumed(Activity activity);

    void onActivityStarted(Activity activity);

    /**
     * Uses the interstitial loading layout for the splash-resume dialog.
     */
    void setLoadingLayout();

    void onActivityPaused();

    void onMoveToForeground();
}
