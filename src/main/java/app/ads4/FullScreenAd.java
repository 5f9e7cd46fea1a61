/*
 * A common view of a loaded interstitial or app open ad, so managers can show, track revenue and
 * log either kind the same way.
 */
package app.ads4;

import android.app.Activity;

import app.ads2.FullScreenAdCallback;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public interface FullScreenAd {
    void setOnPaidEventListener(OnPaidEventListener listener);

    ResponseInfo getResponseInfo();

    void show(Activity activity);

    void setFullScreenContentCallback(FullScreenAdCallback callback);

    default long getLoadDelay() {
        return 0L;
    }

    boolean isLoaded();

    String getAdUnitId();

    /**
     * Returns a format name such as app_open, which the paid-event listener maps to an event type.
     */
    String getAdType();
}
