// Stand-in for Google Mobile Ads' AdView: no registry serves that SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;

/** A banner frame: a load fills it with one plain child view, on the main Looper. */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean loading;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Null until a load succeeds. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Reports loaded, impression and a paid event, or a LoadAdError while MobileAds' test switch is on. */
    public void loadAd(AdRequest request) {
        // The real AdView throws IllegalStateException if the ad size or ad unit ID is unset when
        // loadAd is called; this stub checks neither and lays out a missing AdSize as match-parent
        // by wrap-content.
        loading = true;
        boolean fail = MobileAds.isLoadsFailForTesting();
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (destroyed) {
                return;
            }
            if (fail) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(MobileAds.testSwitchError(adUnitId));
                }
                return;
            }
            removeAllViews();
            View child = new View(getContext());
            int w = adSize != null ? adSize.getWidthInPixels(getContext()) : LayoutParams.MATCH_PARENT;
            int h = adSize != null ? adSize.getHeightInPixels(getContext()) : LayoutParams.WRAP_CONTENT;
            addView(child, new LayoutParams(w, h));
            responseInfo = new ResponseInfo(AdMobAdapter.class.getName());
            if (adListener != null) {
                adListener.onAdLoaded();
                // Impression follows the load at once here, whether or not the banner is on
                // screen.
                adListener.onAdImpression();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 0L));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        adListener = null;
        onPaidEventListener = null;
    }
}
