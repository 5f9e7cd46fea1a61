/*
 * Handles a successful native banner load. It wraps the ad and its load time in NativeBannerData
 * and stores that in the ListenerHolder shared with the ad listener. It then starts a main-thread
 * coroutine running LoadBitmapContinuation, keeps that coroutine's Job on the data and resumes the
 * waiting continuation with the data. Last, it attaches a paid-event listener and pushes an
 * ad_load_success event.
 */
package app.ads.nativead;

import android.util.Log;

import holder.ListenerHolder;
import app.listeners.BannerAdListener;
import ads.AdUtils;

import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class NativeBannerLoadedListener
        implements NativeAd.OnNativeAdLoadedListener {
    public final ListenerHolder holder;
    public final kotlin.coroutines.SafeContinuation continuation;
    public final String adUnitId;
    public final NativeBannerAd manager;

    public NativeBannerLoadedListener(NativeBannerAd $manager, kotlin.coroutines.SafeContinuation $continuation, ListenerHolder $holder, String $adUnitId) {
        this.holder = $holder;
        this.continuation = $continuation;
        this.adUnitId = $adUnitId;
        this.manager = $manager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        NativeBannerData data = new NativeBannerData(ad, System.currentTimeMillis());
        // The ad listener's onAdImpression reads this holder to flag this data as impressed and
        // then clears it.
        this.holder.value = data;

        Job job = BuildersKt.launch(

                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadBitmapContinuation(ad, manager, data));
        // The job is set before the data goes to the continuation, so the resumed caller already
        // sees blurJob.
        data.blurJob = job;

        AdUtils.safeResume(continuation, data);

        String unitId = adUnitId;
        NativeBannerAd manager1 = manager;
        ad.setOnPaidEventListener(new BannerAdListener(ad, unitId, manager1, 4));
        Log.d("NativeBannerAd", "loadAd: load success " + ad.hashCode());

        AdsEvent adsEvent = EventFactory.b();
        adsEvent.setAdType("native");
        adsEvent.setAdUnitId(adUnitId);
        adsEvent.setAdPlace("native_banner_" + this.manager.placement);
        adsEvent.setAdEvent("ad_load_success");
        adsEvent.push(this.manager.eventContext);
    }
}
