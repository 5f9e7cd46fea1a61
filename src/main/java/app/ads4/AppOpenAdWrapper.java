/*
 * Adapts an AppOpenAd to the FullScreenAd interface. Every call goes through the appOpenAd field.
 * While that field is null, calls do nothing, getResponseInfo returns null and getAdUnitId returns
 * an empty string, so isLoaded only reports whether the field is set.
 */
package app.ads4;

import android.app.Activity;

import app.ads2.FullScreenAdCallback;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdWrapper implements FullScreenAd {
    /**
     * Assigned from outside this class. Null means no ad is held.
     */
    public AppOpenAd appOpenAd;

    @Override
    public final void setOnPaidEventListener(OnPaidEventListener listener) {
        AppOpenAd ad = appOpenAd;
        if (ad != null) {
            ad.setOnPaidEventListener(listener);
        }
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        AppOpenAd ad = appOpenAd;
        return ad != null ? ad.getResponseInfo() : null;
    }

    @Override
    public final void show(Activity activity) {
        AppOpenAd ad = appOpenAd;
        if (ad != null) {
            ad.show(activity);
        }
    }

    @Override
    public final void setFullScreenContentCallback(FullScreenAdCallback callback) {
        AppOpenAd ad = appOpenAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(callback);
        }
    }

    @Override
    public final String getAdUnitId() {
        AppOpenAd ad = appOpenAd;
        // Returns an empty string rather than null, so callers can log it without a null check.
        return ad != null ? ad.getAdUnitId() : "";
    }

    @Override
    public final boolean isLoaded() {
        return appOpenAd != null;
    }

    @Override
    public final String getAdType() {
        // AppOpenAdsManager2's paid listener maps this string to openAd when it logs revenue.
        return "app_open";
    }
}
