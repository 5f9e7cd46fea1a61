package app.ads.nativead;

import android.util.Log;

import app.holder.ListenerHolder;
import app.listeners.BannerAdListener;
import ads.AdUtils;

import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.android.gms.ads.nativead.NativeAd;

import k9.u0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a loaded banner ad: stores its data, starts bitmap loading and resumes the waiting
 * caller.
 */
public final class NativeBannerLoadedListener
        implements NativeAd.OnNativeAdLoadedListener {
    public final ListenerHolder holder;
    public final O8.k continuation;
    public final String adUnitId;
    public final NativeBannerAd manager;

    public NativeBannerLoadedListener(NativeBannerAd $manager, O8.k $continuation, ListenerHolder $holder, String $adUnitId) {
        this.holder = $holder;
        this.continuation = $continuation;
        this.adUnitId = $adUnitId;
        this.manager = $manager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Load time is captured here so the data's age can be measured later.
        NativeBannerData data = new NativeBannerData(ad, System.currentTimeMillis());
        // Stored in the holder so the impression callback can mark this exact ad.
        this.holder.value = data;

        u0_2 job = k9.z_2.x(

                k9.z_2.b(p9.n_2.a),
                null,
                null,
                new LoadBitmapContinuation(ad, manager, data, null),
                3
        );
        // Keeps the bitmap job with the data so it can be tracked or cancelled along with it.
        data.blurJob = job;

        // Resumes the caller only after the data is complete, including its job.
        AdUtils.safeResume(continuation, data);

        String unitId = adUnitId;
        NativeBannerAd manager1 = manager;
        // Paid-event reporting uses the same unit id and manager.
        ad.setOnPaidEventListener(new BannerAdListener(ad, unitId, manager1, 4));
        Log.d("NativeBannerAd", "loadAd: load success " + ad.hashCode());

        AdsEvent adsEvent = EventFactory.b();
        adsEvent.h("native");
        adsEvent.i(adUnitId);
        adsEvent.g("native_banner_" + this.manager.placement);
        adsEvent.f("ad_load_success");
        adsEvent.c(this.manager.eventContext);
    }
}
