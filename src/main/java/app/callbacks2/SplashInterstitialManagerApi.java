/*
 * Contract for a splash interstitial that combines dismissal, load requests, string input and
 * checking, and is notified when an activity stops.
 */
package app.callbacks2;

import android.app.Activity;

import app.ads.screen.AdCallback;
import app.ads.screen.Checkable;
import app.ads.screen.Dismissible;
import app.ads.screen.LoadRequester;
import app.ads.screen.StringCallback;

public interface SplashInterstitialManagerApi extends Dismissible, LoadRequester, StringCallback, Checkable {
    void onActivityStopped(Activity activity, AdCallback callback);
}
