/*
 * Handles a successfully loaded NativeAd. It logs the success, wraps the ad in NativeAdsData
 * stamped with the current time, stores that in the ObjectRef and resumes the waiting coroutine
 * with it. It also attaches a paid-event listener built from the model, ad unit id, adapter class
 * name, response info and ad.
 */
package com.norravo.common.launcher.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdUtils;
import binding.SplashActivityBinding;
import holder.ListenerHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdModel cache;
    public final Ref.ObjectRef holder;
    public final ListenerHolder continuation;
    public final String adUnitId;

    public NativeAdLoadedListener(NativeAdModel cacheEntry, Ref.ObjectRef objectRef, ListenerHolder listenerHolder, String str) {
        this.cache = cacheEntry;
        this.holder = objectRef;
        this.continuation = listenerHolder;
        this.adUnitId = str;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        NativeAdModel cacheEntry = this.cache;
        cacheEntry.logAdEvent(0.0d, "ad_load_success", "");
        // Stays Unknow if reading the adapter name throws, for example when getResponseInfo
        // returns null.
        String str = "Unknow";
        try {
            ResponseInfo responseInfo = nativeAd.getResponseInfo();
            str = responseInfo.getMediationAdapterClassName();
        } catch (Exception unused) {
        }
        // Read again outside the try and passed on as is, so the paid-event listener can receive
        // null response info.
        ResponseInfo responseInfo2 = nativeAd.getResponseInfo();
        this.holder.element = new NativeAdsData(nativeAd, System.currentTimeMillis());
        nativeAd.setOnPaidEventListener(new SplashActivityBinding(cacheEntry, this.adUnitId, str, responseInfo2, nativeAd, 8));
        // Resumes once, then clears the slot so another callback on the same holder does not
        // resume this continuation again.
        Continuation pending = (Continuation) this.continuation.value;
        if (pending != null) {
            AdUtils.safeResume(pending, this.holder.element);
        }
        this.continuation.value = null;
    }
}
