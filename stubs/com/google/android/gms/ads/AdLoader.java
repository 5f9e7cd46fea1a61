// Stand-in for Google Mobile Ads' AdLoader: no registry serves that SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads plain native ads; results are posted on the main Looper. */
public final class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Reports a plain NativeAd, or a LoadAdError while MobileAds' test switch is on. */
    public void loadAd(AdRequest request) {
        // Unlike the SDK's AdLoader, nothing is requested: the request is ignored, and one
        // main-Looper post reports a fixed plain NativeAd, or the test-switch error read at call
        // time.
        loading = true;
        boolean fail = MobileAds.isLoadsFailForTesting();
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (fail) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(MobileAds.testSwitchError(adUnitId));
                }
                return;
            }
            NativeAd ad = new NativeAd("Ad", "Plain native ad for " + adUnitId, "Open",
                    new ResponseInfo(AdMobAdapter.class.getName()), adListener);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            if (nativeAdLoadedListener != null) {
                nativeAdLoadedListener.onNativeAdLoaded(ad);
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            // The context is dropped here, unlike the SDK's Builder.
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            // The options are ignored here, unlike the SDK.
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
