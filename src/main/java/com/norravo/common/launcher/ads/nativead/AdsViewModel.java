/*
 * Holds the native ad shown for one screen and its display state as LiveData, and decides where
 * each ad comes from. Construction reads the cache flag from remote config and at once calls
 * reloadNative(false), which goes on to loadNative unless the state is LOADING. loadNative tries
 * three sources in turn: the ad held by the full-screen native slot, then the shared
 * NativeAdRepository queues, and only then a coroutine that fetches a new ad. loadNextNative
 * allows a refresh only when it is under the count limit, the current ad has been impressed and
 * the screen's interval is long enough, and the refreshing flag lets one refresh run at a time.
 * onCleared destroys the ad that is still held.
 */
package com.norravo.common.launcher.ads.nativead;

import ads2.AdConfig;
import app.ads6.AdManager;
import app.ads6.RemoteConfig;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.json.writer.MultiCaseLambda;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.LinkedList;

import app.preference.UiHelper;

import app.hashing.HashUtils;

public final class AdsViewModel extends ViewModel {
    public final MutableLiveData adLiveData;
    public final AdConfig config;
    public final boolean cacheEnabled;
    /**
     * Compared in loadNextNative against the remote refresh limit; once it reaches that limit, no
     * further refresh is started.
     */
    public int refreshCount = 0;
    /**
     * Set just before a refresh coroutine is launched; while it is true, loadNextNative returns at
     * its first check, so refreshes never overlap.
     */
    public boolean refreshing = false;
    public final MutableLiveData reloadLiveData;
    public final NativeAdModel state;
    public final MutableLiveData stateLiveData;

    public AdsViewModel(NativeAdModel activityNativeAdManager, AdConfig adConfig) {
        this.state = activityNativeAdManager;
        this.config = adConfig;
        this.adLiveData = new MutableLiveData();
        this.stateLiveData = new MutableLiveData();
        // Starts with an explicit null value, so an observer added now is called at once with
        // null; the other two LiveData have no value set until the first setValue.
        this.reloadLiveData = new MutableLiveData(null);
        this.cacheEnabled = RemoteConfig.getInstance().getBoolean("show_cache_native_full");
        Log.d("AdsViewModel", ": init");
        // Runs during construction, so every new instance starts loading right away; the state is
        // still unset, so the LOADING guard passes, and false skips both the tracking calls and
        // the timeout check.
        reloadNative(false);
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        MutableLiveData mutableLiveData = this.adLiveData;
        // The ad still held is destroyed here so it is released along with the view model, and the
        // LiveData is then cleared so observers never receive an ad that has been destroyed.
        NativeAdsData nativeAdsData = (NativeAdsData) mutableLiveData.getValue();
        if (nativeAdsData != null) {
            nativeAdsData.destroy();
        }
        mutableLiveData.setValue(null);
    }

    public final void loadNative(boolean isRefresh) {
        boolean isEnabled = this.config.layoutType.supportsMediaView();
        Object nativeAdObj = AdManager.getInstance().getNativeFull().getCurrentAd();
        NativeAd nativeAd;
        if (nativeAdObj instanceof NativeAd) {
            nativeAd = (NativeAd) nativeAdObj;
        } else {
            nativeAd = null;
        }
        MutableLiveData stateLiveData = this.stateLiveData;
        MutableLiveData adLiveData = this.adLiveData;
        // The cached full-screen ad is used only when it exists, the remote flag is on and the
        // layout can show media; the slot is told the ad closed before the ad is published here.
        if (nativeAd != null && this.cacheEnabled && isEnabled) {
            NativeAdsData data = new NativeAdsData(nativeAd, System.currentTimeMillis());
            AdManager.getInstance().getNativeFull().onAdClosed();
            adLiveData.setValue(data);
            stateLiveData.setValue(NativeAdState.SHOW);
            return;
        }
        LinkedList linkedList = NativeAdRepository.standardAds;
        // A layout that supports a media view polls the priority queue, and any other layout polls
        // the standard queue; stale ads are pruned inside pollAd first.
        NativeAdsData pollAd = NativeAdRepository.pollAd(this.config.layoutType.supportsMediaView());
        if (pollAd != null) {
            UiHelper.logDebug("AdsViewModel", "reloadNative: get from repository " + pollAd.isImpressed());
            adLiveData.setValue(pollAd);
            stateLiveData.setValue(NativeAdState.SHOW);
            return;
        }
        // Neither source had an ad, so one is fetched asynchronously in viewModelScope, which
        // cancels the job when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNativeSuspend(this, isRefresh, null));
    }

    public final void loadNextNative() {
        if (this.refreshing) {
            return;
        }
        long j = this.refreshCount;
        RemoteConfig instance = RemoteConfig.getInstance();
        long j2 = instance.getLong(10L, "native_max_refresh_count");
        // The remote limit defaults to 10 and is never lower than 3: a remote value of 1 becomes
        // 3, so refreshing stops once refreshCount reaches 3.
        if (j2 < 3) {
            j2 = 3;
        }
        if (j >= j2) {
            return;
        }
        NativeAdsData value = (NativeAdsData) this.adLiveData.getValue();
        // No refresh while there is no ad or the current ad has not recorded an impression, so an
        // ad nobody has seen is never replaced.
        if (value == null || !value.isImpressed()) {
            return;
        }
        NativeAdModel activityNativeAdManager = this.state;
        String str = activityNativeAdManager.getScreen();
        // An empty screen name gives no per-screen key, so no refresh is attempted.
        if (str.length() == 0) {
            return;
        }
        UiHelper.logDebug("AdsViewModel", "loadNextNative: screen ".concat(str));
        RemoteConfig instance2 = RemoteConfig.getInstance();
        long j3 = instance2.getLong(0L, HashUtils.buildKey("native_", str, "_refresh_time"));
        // The interval defaults to 0 when the key is unset, which is below 5000 and disables
        // refreshing; 3000 also returns here, while 30000 goes on and is passed to the coroutine.
        if (j3 < 5000) {
            return;
        }
        // Set before the launch so that calls made while the coroutine runs return early; the
        // completion handler receives this view model.
        this.refreshing = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNextNativeSuspend(this, j3, null)).invokeOnCompletion(new MultiCaseLambda(this, 13));
    }

    public final void reloadNative(boolean z) {
        // Used only for the log line; it prints "null" before any state has been set.
        String valueOf = String.valueOf(this.stateLiveData.getValue());
        NativeAdModel activityNativeAdManager = this.state;
        long j = activityNativeAdManager.getTimeoutMillis();
        Log.d("AdsViewModel", "reloadNative: " + valueOf + " " + j);
        if (z) {
            activityNativeAdManager.trackReloadNative("start_reload", null);
        }
        // A load is already in progress, so no second one is started; for a tracked reload the
        // cancellation is reported first.
        if (this.stateLiveData.getValue() == NativeAdState.LOADING) {
            if (z) {
                activityNativeAdManager.trackReloadNative("canceled_by_loading", null);
                return;
            }
            return;
        }
        if (z) {
            long j2 = activityNativeAdManager.getTimeoutMillis();
            // A tracked reload is refused when the timeout is Long.MAX_VALUE or 0, unless the ad
            // is currently hidden. For example, timeout 0 with state SHOW is cancelled, but
            // timeout 0 with state HIDE goes on to load.
            if ((j2 == Long.MAX_VALUE || j2 == 0) && this.stateLiveData.getValue() != NativeAdState.HIDE) {
                activityNativeAdManager.trackReloadNative("canceled_by_time", null);
                return;
            }
        }
        loadNative(true);
    }
}
