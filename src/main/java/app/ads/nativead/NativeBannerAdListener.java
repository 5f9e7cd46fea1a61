/*
 * Reacts to AdMob lifecycle callbacks for one native banner load, resolving its waiting
 * continuation and pushing analytics events tagged with the ad unit and the place native_banner_
 * plus the manager's placement. A failed load resumes the continuation with null. A click tells
 * the resume manager to skip the next resume. An impression marks the NativeBannerData held in the
 * ListenerHolder, which the loaded listener fills, as impressed, empties the holder and may start
 * another request.
 */
package app.ads.nativead;

import android.util.Log;

import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import holder.ListenerHolder;
import ads.AdUtils;

import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class NativeBannerAdListener extends AdListener {
    public final kotlin.coroutines.SafeContinuation continuation;
    public final String adUnitId;
    public final NativeBannerAd manager;
    public final ListenerHolder holder;

    public NativeBannerAdListener(NativeBannerAd $manager, kotlin.coroutines.SafeContinuation $continuation, ListenerHolder $holder, String $adUnitId) {
        this.continuation = $continuation;
        this.adUnitId = $adUnitId;
        this.manager = $manager;
        this.holder = $holder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("NativeBannerAd", "onAdFailedToLoad: " + adError.getMessage());
        // Null tells the suspended loader that no ad came back, and it happens before the failure
        // event is pushed.
        AdUtils.safeResume(this.continuation, null);

        AdsEvent adsEventLoadFailed;

        adsEventLoadFailed = EventFactory.b();
        adsEventLoadFailed.setAdType("native");
        adsEventLoadFailed.setAdUnitId(this.adUnitId);
        adsEventLoadFailed.setAdPlace("native_banner_" + this.manager.placement);
        adsEventLoadFailed.setAdEvent("ad_load_failed");
        adsEventLoadFailed.push(this.manager.eventContext);
    }

    @Override
    public void onAdClicked() {
        AdManager adManager = AdManager.getInstance();
        adManager.getResumeManager().setSkipNextResume();

        AdsEvent adsEventClick;

        adsEventClick = EventFactory.b();
        adsEventClick.setAdType("native");
        adsEventClick.setAdUnitId(this.adUnitId);
        adsEventClick.setAdPlace("native_banner_" + this.manager.placement);
        adsEventClick.setAdEvent("ad_click");
        adsEventClick.push(this.manager.eventContext);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
        StringBuilder logMessage = new StringBuilder();
        NativeBannerData impressed = (NativeBannerData) this.holder.value;
        // Logs the held ad's hash, or null when the holder is already empty.
        Log.d("NativeBannerAd", logMessage.append("onAdImpression: impressed ").append(impressed != null ? impressed.nativeAd.hashCode() : null).toString());
        NativeBannerData current = (NativeBannerData) this.holder.value;
        if (current != null) {
            current.adsImpressed = true;
        }

        // After this, a repeated impression callback finds null and marks nothing.
        this.holder.value = null;
        // Another ad is preloaded only when the remote flag is on and the manager is not limited
        // to a single ad. NoOpCallback means nothing waits on that request.
        if (RemoteConfig.getInstance().isEnabled("native_banner_load_next_when_show") && !this.manager.singleAd) {
            this.manager.request(NoOpCallback.INSTANCE);
        }

    }

    @Override
    public void onAdLoaded() {
        Log.d("NativeBannerAd", "Ad loaded successfully.");
    }

    @Override
    public void onAdOpened() {
    }
}
