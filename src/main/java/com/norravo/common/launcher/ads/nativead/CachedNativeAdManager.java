/*
 * Keeps one cached native ad and shares it with the frames it is rendered into. init builds the
 * NativeAdModel from a fallback id and a remote config key. dispatchEvent and loadAd either reuse
 * the cached ad while it passes the freshness check or set loading and launch a load coroutine on
 * a lazily created scope. Every state change calls refreshViews, which pushes the cached data and
 * a LOADING, HIDE or SHOW state to each registered NativeAdHelper. clear cancels running loads and
 * destroys the ad and all helpers.
 */
package com.norravo.common.launcher.ads.nativead;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;

import adlist.AdListUtils;
import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import ads2.AdConfig;
import ads2.AdPosition;
import ads2.CollapsibleAdLoader;
import app.ads2.ActivityUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import events.AdEvent;
import app.splash.PreferenceBooleanCallback;
import app.splash.SplashProviders;

public final class CachedNativeAdManager implements CollapsibleAdLoader {

    /**
     * Set when a load is launched; while true, further load requests go straight to their callback
     * and views show LOADING.
     */
    public boolean loading;
    /**
     * Created on first use by SplashProviders(6); load coroutines run in it and clear cancels its
     * children.
     */
    public final Lazy scope;
    /**
     * Fallback id string, parsed whenever remote config gives no usable value.
     */
    public String placementId;
    public NativeAdsData cachedData;
    /**
     * Starts at -1; the freshness check compares it with the current time minus the model's
     * timeout value.
     */
    public long lastLoadTime;
    public NativeAdModel cacheEntry;
    /**
     * renderLayout only ever stores under the key main, so this class registers at most one
     * helper.
     */
    public final HashMap viewHolders;
    public String configKey;
    public AdPosition alignment;

    public CachedNativeAdManager() {
        this.viewHolders = new HashMap();
        this.lastLoadTime = -1L;
        this.placementId = "";
        this.configKey = "";
        this.scope = LazyKt.lazy(new SplashProviders(6));
    }

    /**
     * Reads the remote value under configKey, with placementId as its default, then chooses what
     * to parse. An empty string falls back to placementId. A value starting with ca-app-pub is
     * parsed directly. Anything else goes to ActivityUtils.parseListOr, with the parsed
     * placementId as the alternative.
     */
    public final List resolveAdId() {
        AdManager.getInstance().getClass();
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        String string = remoteConfig.getString(this.configKey, this.placementId);
        // Throws if remote config returned null, so the branches below always see a string.
        Intrinsics.checkNotNull(string);
        if (string.length() == 0) {
            return AdListUtils.parseIds(this.placementId);
        }
        return StringsKt.startsWith(string, "ca-app-pub", false) ? AdListUtils.parseIds(string) : ActivityUtils.parseListOr(string, AdListUtils.parseIds(this.placementId));
    }

    /**
     * Must run before any load: until it does, cacheEntry is null and both load paths go straight
     * to their callbacks. placementId and configKey are stored first because resolveAdId reads
     * them.
     */
    public final void init(Context context, String str, String idConfigKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(idConfigKey, "idConfigKey");
        this.placementId = str;
        this.configKey = idConfigKey;
        this.cacheEntry = new NativeAdModel(context, "", resolveAdId());
    }

    @Override
    public final void dispatchEvent(AdEvent adLoadCallback) {
        StringBuilder sb = new StringBuilder("loadNative: ");
        sb.append(this.loading);
        sb.append(' ');
        NativeAdModel cacheEntry = this.cacheEntry;
        sb.append(cacheEntry != null ? cacheEntry.getTimeoutMillis() : Long.MAX_VALUE);
        sb.append(' ');
        sb.append(getViewHolders().size());
        Log.d("CachedNativeAdManager", sb.toString());
        NativeAdModel cacheEntry2 = this.cacheEntry;
        // A load starts only with a model whose context passes AdListUtils.isAvailable and when no
        // load is running; otherwise control falls through and runs the callback at once.
        if (cacheEntry2 != null && AdListUtils.isAvailable(cacheEntry2.getContext())) {
            if (!this.loading) {
                if (this.cachedData != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    NativeAdModel cacheEntry3 = this.cacheEntry;
                    // Freshness check: the cache is reused while now minus the timeout value is
                    // not greater than lastLoadTime. Example: timeout 3600000 and lastLoadTime
                    // 1000 reuse the ad until now passes 3601000. After a failed load sets the
                    // timeout to 0, the test becomes now <= lastLoadTime.
                    if (currentTimeMillis - (cacheEntry3 != null ? cacheEntry3.getTimeoutMillis() : Long.MAX_VALUE) <= this.lastLoadTime) {
                        getViewHolders().isEmpty();
                        adLoadCallback.run();
                        refreshViews();
                        return;
                    }
                }
                Log.d("CachedNativeAdManager", "loadNative: start load");
                // loading is set before refreshViews, so every helper switches to LOADING before
                // the coroutine starts.
                this.loading = true;
                refreshViews();
                BuildersKt.launch((CoroutineScope) this.scope.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNativeCoroutine(this, adLoadCallback, null));
                return;
            }
        }
        getViewHolders().isEmpty();
        adLoadCallback.run();
        refreshViews();
    }

    @Override
    public final void clear() {
        CoroutineContext coroutineContext = ((CoroutineScope) this.scope.getValue()).getCoroutineContext();
        JobKt.cancelChildren(coroutineContext, null);
        this.loading = false;
        NativeAdsData nativeAdsData = this.cachedData;
        if (nativeAdsData != null) {
            nativeAdsData.destroy();
        }
        this.cachedData = null;
        // getViewHolders returns a copied list, so destroying helpers here does not disturb the
        // map, which is emptied afterwards.
        for (NativeAdHelper nativeAdHelper : (List<NativeAdHelper>) getViewHolders()) {
            nativeAdHelper.destroy();
        }
        this.viewHolders.clear();
    }

    @Override
    public final void onString(String adUnitId) {
        NativeAdModel cacheEntry = this.cacheEntry;
        if (cacheEntry != null) {
            cacheEntry.setAdUnitIds(AdListUtils.parseIds(adUnitId));
        }
    }

    /**
     * Applies the cached data, possibly null, to each helper first. The state is LOADING while a
     * load runs, else HIDE when nothing is cached, else SHOW.
     */
    public final void refreshViews() {
        for (NativeAdHelper nativeAdHelper : (List<NativeAdHelper>) getViewHolders()) {
            nativeAdHelper.applyNativeAd(this.cachedData);
            nativeAdHelper.setLoadingState(this.loading ? NativeAdState.LOADING : this.cachedData == null ? NativeAdState.HIDE : NativeAdState.SHOW, false);
        }
    }

    @Override
    public final void renderLayout(FrameLayout frameLayout, AdConfig config) {
        Intrinsics.checkNotNullParameter(frameLayout, "frameLayout");
        Intrinsics.checkNotNullParameter(config, "config");
        HashMap hashMap = this.viewHolders;
        NativeAdHelper nativeAdHelper = (NativeAdHelper) hashMap.get("main");
        if (nativeAdHelper == null || !Intrinsics.areEqual(nativeAdHelper.container, frameLayout)) {
            if (nativeAdHelper != null) {
                nativeAdHelper.destroy();
            }
            nativeAdHelper = new NativeAdHelper(frameLayout, config, frameLayout.getContext());
        }
        StringBuilder sb = new StringBuilder("applyNative: ");
        sb.append(frameLayout.hashCode());
        sb.append(' ');
        sb.append(nativeAdHelper.hashCode());
        Log.d("CachedNativeAdManager", sb.toString());
        hashMap.put("main", nativeAdHelper);
        refreshViews();
    }

    /**
     * Snapshot of the map's values, safe to iterate while the map changes.
     */
    public final List getViewHolders() {
        return CollectionsKt.toList((Iterable) this.viewHolders.values());
    }

    @Override
    public final void alignRight() {
        this.alignment = AdPosition.RIGHT;
    }

    @Override
    public final boolean isReady() {
        return this.cachedData != null;
    }

    @Override
    public final void loadAd(AdConfig nativeConfig, PreferenceBooleanCallback callback) {
        Intrinsics.checkNotNullParameter(nativeConfig, "nativeConfig");
        StringBuilder sb = new StringBuilder("loadNative: ");
        sb.append(this.loading);
        sb.append(' ');
        NativeAdModel cacheEntry = this.cacheEntry;
        sb.append(cacheEntry != null ? cacheEntry.getTimeoutMillis() : Long.MAX_VALUE);
        sb.append(' ');
        sb.append(getViewHolders().size());
        Log.d("CachedNativeAdManager", sb.toString());
        NativeAdModel cacheEntry2 = this.cacheEntry;
        if (cacheEntry2 != null && AdListUtils.isAvailable(cacheEntry2.getContext())) {
            if (!this.loading) {
                if (this.cachedData != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    NativeAdModel cacheEntry3 = this.cacheEntry;
                    if (currentTimeMillis - (cacheEntry3 != null ? cacheEntry3.getTimeoutMillis() : Long.MAX_VALUE) <= this.lastLoadTime) {
                        // Reached only with a cached ad, so this reports true.
                        callback.onResult(this.cachedData != null);
                        refreshViews();
                        return;
                    }
                }
                Log.d("CachedNativeAdManager", "loadNative: start load");
                this.loading = true;
                refreshViews();
                BuildersKt.launch((CoroutineScope) this.scope.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNativeWithConfigCoroutine(this, nativeConfig, callback, null));
                return;
            }
        }
        // Reached with no model, an unavailable context or a load in progress; during a load this
        // can report true for the previous ad.
        callback.onResult(this.cachedData != null);
        refreshViews();
    }
}
