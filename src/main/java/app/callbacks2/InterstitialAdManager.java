/*
 * Declares the contract for an activity-driven interstitial that joins the dismissal,
 * load-request, string, check and activity-awareness interfaces, and adds hooks for enabling,
 * attaching, clearing state, activity creation and start, pause and resume.
 */
package app.callbacks2;

import android.app.Activity;

import adcallbacks.ActivityAware;
import app.ads.screen.AdCallback;
import app.ads.screen.Checkable;
import app.ads.screen.Dismissible;
import app.ads.screen.LoadRequester;
import app.ads.screen.LoadedCallback;
import app.ads.screen.StringCallback;

public interface InterstitialAdManager extends Dismissible, LoadRequester, StringCallback, Checkable, ActivityAware {
    boolean isEnabled();

    void onAttached(LoadedCallback callback);

    void onStateCleared(AdCallback callback);

    void onActivityCreated(Activity activity, AdCallback callback);

    void onActivityStarted(Activity activity, AdCallback callback);

    void onPause();

    void onResume();

    @Override
    default void request(AdCallback callback) {
        onAttached((LoadedCallback) callback);
    }
}
