/*
 * Splash ad contract in which loading also serves as the batch request, so a LoadRequester batch
 * drives loadAd directly.
 */
package splash;

import app.ads.screen.AdCallback;
import app.ads.screen.LoadRequester;

import com.norravo.common.ads.adapter.splash.BaseSplashActivity;

/**
 * A full-screen ad shown on the splash screen: loaded through a batch, then shown once over the
 * splash activity.
 */
public interface SplashAdManager extends LoadRequester {
    /**
     * Loads the ad; callback fires when the load has ended, whatever its outcome.
     */
    void loadAd(AdCallback callback);

    void setPlacement(String screen);

    boolean isAdShowing();

    /**
     * Shows the loaded ad over activity; callback fires when it is closed or could not be shown.
     */
    void showAd(BaseSplashActivity activity, AdCallback callback);

    /**
     * A batch request is a load.
     */
    @Override
    default void request(AdCallback callback) {
        // The batch's callback is handed straight to loadAd, so it fires when the load ends,
        // whatever the outcome.
        loadAd(callback);
    }
}
