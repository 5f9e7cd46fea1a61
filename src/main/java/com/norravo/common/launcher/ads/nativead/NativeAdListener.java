/*
 * Ad event listener for one native ad request. It works on two slots of the same kinds
 * NativeAdLoadedListener fills: a ListenerHolder whose value is the coroutine waiting for the
 * load, and an ObjectRef holding the NativeAdsData. A failed load resumes that coroutine with null
 * and clears the slot. An impression stamps the time, removes matching entries from the repository
 * lists when a remote flag is on, clears the ObjectRef and notifies the model's tracker. A click
 * is logged and the resume manager is told to skip the next resume.
 */
package com.norravo.common.launcher.ads.nativead;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Collection;
import java.util.LinkedList;

import ads.AdUtils;
import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import app.ads.FilterPredicate;
import app.actionpage.handlers.ActionCallback;
import holder.ListenerHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NativeAdListener extends AdListener {

    public final Ref.ObjectRef holder;
    public final NativeAdModel cache;
    public final ListenerHolder continuation;

    public NativeAdListener(NativeAdModel cacheEntry, ListenerHolder listenerHolder, Ref.ObjectRef objectRef) {
        this.cache = cacheEntry;
        this.continuation = listenerHolder;
        this.holder = objectRef;
    }

    @Override
    public final void onAdClicked() {
        this.cache.logAdEvent(0.0d, "ad_click", "");
        AdManager.getInstance().getResumeManager().setSkipNextResume();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        super.onAdFailedToLoad(error);
        NativeAdModel cacheEntry = this.cache;
        // A timeout value of 0 makes the manager's freshness check compare the current time
        // directly with lastLoadTime.
        cacheEntry.setTimeoutMillis(0L);
        cacheEntry.logAdEvent(0.0d, "ad_load_failed", "");
        // Resumes with null so the waiting coroutine sees no ad; the slot is then cleared so a
        // later callback finds nothing to resume.
        Continuation pending = (Continuation) this.continuation.value;
        if (pending != null) {
            AdUtils.safeResume(pending, null);
        }
        this.continuation.value = null;
        Log.d("NativeAdModel", "onAdFailedToLoad: " + error.getMessage());
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        NativeAdModel cacheEntry = this.cache;
        // The model's timeout field holds the impression time here, and impressedTime copies it,
        // so isImpressed becomes true.
        cacheEntry.setTimeoutMillis(System.currentTimeMillis());
        cacheEntry.logAdEvent(0.0d, "ad_show", "");
        Log.d("NativeAdModel", "onAdImpression: impressed");
        Ref.ObjectRef objectRef = this.holder;
        NativeAdsData nativeAdsData = (NativeAdsData) objectRef.element;
        if (nativeAdsData != null) {
            nativeAdsData.impressedTime = cacheEntry.getTimeoutMillis();
            LinkedList linkedList = NativeAdRepository.standardAds;
            RemoteConfig remoteConfig = RemoteConfig.getInstance();
            // Only when the remote flag native_repository_enable is on are entries matched by
            // NativeAdMatcher removed: mode 0 against standardAds, mode 1 against priorityAds.
            if (remoteConfig.getBoolean("native_repository_enable")) {
                NativeAdsData nativeAdsData2 = (NativeAdsData) objectRef.element;
                Collection collection = NativeAdRepository.standardAds;
                NativeAdMatcher nativeAdMatcher = new NativeAdMatcher(nativeAdsData2, 0);
                collection.removeIf(new FilterPredicate(nativeAdMatcher, 4));
                NativeAdsData nativeAdsData3 = (NativeAdsData) objectRef.element;
                Collection collection2 = NativeAdRepository.priorityAds;
                NativeAdMatcher nativeAdMatcher2 = new NativeAdMatcher(nativeAdsData3, 1);
                collection2.removeIf(new FilterPredicate(nativeAdMatcher2, 5));
            }
        }
        // Cleared even when already null, so a repeated impression skips the stamping and list
        // removal but still logs and notifies the tracker.
        objectRef.element = null;
        ActionCallback actionCallback = cacheEntry.getTracker();
        if (actionCallback != null) {
            actionCallback.onComplete();
        }
    }
}
