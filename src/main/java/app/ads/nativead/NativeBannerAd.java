/*
 * Keeps a queue of loaded native ads and a map of the views that display them, and decides when
 * ads are loaded, shown, rotated or dropped. request resolves the ad unit through remote config,
 * holds back while a load runs or an ad is ready, prunes ads older than four hours, and launches a
 * LoadAdContinuation coroutine. showAdInContainer creates or reuses a view for a view id and shows
 * the queue head. When the queue is empty it shows a loading state that waits on loadJob and
 * prefetchJob. onAdDismissed and destroyView advance the queue and push the new head to every
 * registered view. singleAd blocks loads while an ad is queued and makes destroyView stop right
 * after unregistering the view.
 */
package app.ads.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.ads5.NativeAdLoader;
import core.AdImageHelper;
import app.ads2.AdsApplication;
import ads2.AdConfig;
import ads2.AdLayoutType;
import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import app.ads.screen.AdCallback;
import app.splash.MainLaunchStep;
import holder.ListenerHolder;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

public final class NativeBannerAd implements NativeAdLoader {
    /**
     * Passed as the Context to AdLoader.Builder and as the target of pushed ad events.
     */
    public final AdsApplication eventContext;
    public final boolean singleAd;
    /**
     * The head is the ad shown to views. Rotation and expiry both remove from the front.
     */
    public final LinkedList adQueue = new LinkedList();
    /**
     * Maps a view id, boxed as Long, to the NativeAdCallback view registered for it in
     * showAdInContainer.
     */
    public final HashMap views = new HashMap();

    /**
     * Jobs that a view shown in loading state waits on through AwaitJobsContinuation. When both
     * are null, no wait job is created.
     */
    public Job loadJob;
    public Job prefetchJob;

    /**
     * Starts true and feeds the visibility flag passed to views. destroyView resets it to true
     * when native_collapse_on_back is on.
     */
    public boolean collapsed = true;
    /**
     * While loading or ready is true, request starts no other load, and showAdInContainer shows a
     * loading state on an empty queue instead of returning false.
     */
    public boolean loading;
    public boolean ready;

    /**
     * Default ad unit, used when the remote value under configKey is empty. request overwrites it
     * with the resolved unit when it starts a load.
     */
    public String adUnitId = "";
    public String configKey = "";
    public String placement = "";

    public NativeBannerAd(AdsApplication adsApplication, boolean singleAd) {

        this.eventContext = adsApplication;
        this.singleAd = singleAd;
    }

    /**
     * Loads one native ad with an AdLoader whose two listeners share one completion callback and
     * one holder for the loaded data, then returns the suspended result.
     */
    public static Object requestNativeAd(final NativeBannerAd nativeBannerAd, String adUnitId, kotlin.coroutines.Continuation continuation) {

        final ListenerHolder fallbackTimeout = new ListenerHolder(null);

        // SafeContinuation resumes on the intercepted continuation's dispatcher and rejects a
        // second resume with IllegalStateException, so only the first listener outcome is
        // delivered.
        final kotlin.coroutines.SafeContinuation completionCallback = new kotlin.coroutines.SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));

        new AdLoader.Builder(nativeBannerAd.eventContext, adUnitId)
            .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(1).build())
            .forNativeAd(new NativeBannerLoadedListener(nativeBannerAd, completionCallback, fallbackTimeout, adUnitId))
            .withAdListener(new NativeBannerAdListener(nativeBannerAd, completionCallback, fallbackTimeout, adUnitId))
            .build()
            .loadAd(new AdRequest.Builder().build());

        // Returns the result directly if a listener already resumed during loadAd. Otherwise it
        // returns the COROUTINE_SUSPENDED marker, so the caller suspends until one does.
        return completionCallback.getOrThrow();
    }

    /**
     * Unregisters the view for viewId. Unless that leaves no views or singleAd is set, it discards
     * the head ad and refreshes the remaining views with the next ad. If the queue runs dry, they
     * get a loading state and a new load starts.
     */
    @Override
    public final void destroyView(long viewId) {
        final HashMap hashMap = this.views;
        NativeAdCallback nativeAdCallback = (NativeAdCallback) hashMap.get(Long.valueOf(viewId));
        // The removed view is told loading is on before it leaves the map.
        if (nativeAdCallback != null) {
            nativeAdCallback.onLoadingChanged(true);
        }
        hashMap.remove(Long.valueOf(viewId));

        StringBuilder sb = new StringBuilder("destroy: ");
        sb.append(viewId);
        sb.append(' ');
        sb.append(hashMap.size());
        sb.append(' ');
        sb.append(nativeAdCallback != null ? nativeAdCallback.hashCode() : 0);
        Log.d("NativeBannerAd", sb.toString());
        // Nothing more happens when the last view goes away or singleAd is set, so the queue is
        // kept as it is for the next show.
        if (hashMap.isEmpty() || this.singleAd) {
            return;
        }

        // Every view removal discards one ad from the front, and the remaining views are moved to
        // the next one below.
        final LinkedList linkedList = this.adQueue;
        if (!linkedList.isEmpty()) {
            ((NativeBannerData) linkedList.removeFirst()).destroy();
        }

        if (linkedList.isEmpty()) {
            // A new load starts only when none is running and no ad is ready. When request does
            // launch a load, it sets loadJob before returning, so the loop below gets a job to
            // wait on.
            if (!this.loading && !this.ready) {
                Log.d("NativeBannerAd", "destroy: start load when destroy");
                request(new MainLaunchStep(0));
            }

            for (final NativeAdCallback nativeAdCallback2 : (Collection<NativeAdCallback>) hashMap.values()) {
                nativeAdCallback2.onLoadingChanged(false);
                // With native_collapse_on_back on, collapsed goes back to true and each view gets
                // onVisibilityChanged(true) and onDismissed before it is shown again.
                if (RemoteConfig.getInstance().getBoolean("native_collapse_on_back")) {
                    this.collapsed = true;
                    nativeAdCallback2.onVisibilityChanged(true);
                    nativeAdCallback2.onDismissed();
                }

                final Job awaitJob;

                // A separate IO-dispatcher job is launched for each view to wait on the pending
                // jobs. With no load or prefetch job, the view gets null.
                if (this.loadJob == null && this.prefetchJob == null) {
                    awaitJob = null;
                } else {
                    awaitJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AwaitJobsContinuation(this));
                }

                nativeAdCallback2.showWithLoading(awaitJob, new FirstNativeAdProvider(this, 1));
            }
        } else {
            // The queue is non-empty here, so this is the ad after the discarded head, and every
            // view gets it with loading off.
            final NativeBannerData nativeBannerData = (NativeBannerData) CollectionsKt.firstOrNull(linkedList);
            if (nativeBannerData != null) {
                for (final NativeAdCallback nativeAdCallback2 : (Collection<NativeAdCallback>) hashMap.values()) {
                    nativeAdCallback2.onLoadingChanged(false);
                    if (RemoteConfig.getInstance().getBoolean("native_collapse_on_back")) {
                        this.collapsed = true;
                        nativeAdCallback2.onVisibilityChanged(true);
                        nativeAdCallback2.onDismissed();
                    }
                    nativeAdCallback2.onAdLoaded(nativeBannerData);
                }
            }
        }
    }

    /**
     * Resolves the ad unit, then does one of three things. It starts a load, or hands the callback
     * to AwaitThenRunCoroutine while a load runs or an ad is ready. Or it runs the callback at
     * once, when enough fresh ads are queued or a single-ad loader already holds one.
     */
    @Override
    public final void request(final AdCallback adCallback) {
        AdManager.getInstance();
        // A non-empty remote value under configKey wins. adUnitId is both the default passed to
        // getString and the fallback for an empty remote value. With both empty, onComplete runs
        // and nothing loads.
        final String remoteString = RemoteConfig.getInstance().getString(this.configKey, this.adUnitId);

        final String value =
            remoteString.length() == 0 ? this.adUnitId : remoteString;

        if (value.length() == 0) {
            adCallback.onComplete();
            return;
        }

        boolean loadNext = RemoteConfig.getInstance().getBoolean("load_next_native_banner");

        // Wraps the callback so the later exits finish through one runnable; a load passes it on
        // inside a ListenerHolder.
        final CallbackRunnable callbackRunnable = new CallbackRunnable(adCallback, 0);

        if (TextUtils.isEmpty(value)) {
            callbackRunnable.run();
            return;
        }

        boolean isLoading = this.loading;
        final LinkedList linkedList = this.adQueue;
        int size = linkedList.size();

        boolean single = this.singleAd;

        StringBuilder sb = new StringBuilder("loadAd: start load ");
        sb.append(isLoading);

        sb.append(' ');
        sb.append(size);
        sb.append(' ');

        sb.append(single);
        Log.d("NativeBannerAd", sb.toString());

        // A load in flight or a ready ad means no second load. The callback instead runs in an
        // AwaitThenRunCoroutine on the main dispatcher.
        if (this.loading || this.ready) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AwaitThenRunCoroutine(this, callbackRunnable));
            return;
        }

        // Pruning runs only when two or more ads are queued, so a lone ad is never dropped here,
        // even if expired.
        if (linkedList.size() >= 2) {
            boolean notified = false;
            // Removes expired ads from the front and stops at the first fresh one, so ads behind
            // it are not checked. Example: with three queued and the first two older than
            // 14,400,000 ms, both are destroyed, one remains, and the code falls through to load.
            while (!linkedList.isEmpty()) {
                Object first = linkedList.getFirst();
                NativeBannerData nativeBannerData = (NativeBannerData) first;
                long currentTimeMillis = System.currentTimeMillis();

                long loadedTime = nativeBannerData.loadedTime;

                StringBuilder sb2 = new StringBuilder("loadAd: time ");
                sb2.append(currentTimeMillis - loadedTime);
                Log.d("NativeBannerAd", sb2.toString());
                // Ads kept longer than four hours are dropped from the queue.
                if (System.currentTimeMillis() - loadedTime <= 14400000) {
                    break;
                }

                // Views are told loading is on once, before the first expired ad is destroyed, not
                // once per removal.
                if (!notified) {
                    for (NativeAdCallback nativeAdCallback : (Collection<NativeAdCallback>) this.views.values()) {
                        nativeAdCallback.onLoadingChanged(true);
                    }

                    notified = true;
                }

                linkedList.removeFirst();
                NativeAd nativeAd = nativeBannerData.nativeAd;
                nativeAd.destroy();

                Log.d("NativeBannerAd", "loadAd: destroy " + Integer.valueOf(nativeAd.hashCode()));
            }

            // Two or more fresh ads remain, so no load is needed and the callback runs now.
            if (linkedList.size() >= 2) {
                callbackRunnable.run();
                return;
            }
        }

        // Loads when the loader is not single-ad or the queue is empty. A single-ad loader holding
        // an ad only runs the callback at the end.
        if (!single || linkedList.isEmpty()) {
            final ListenerHolder listenerHolder = new ListenerHolder(callbackRunnable);
            // loading is set before the coroutine launches, so request calls made before it
            // completes take the deferral path above. The resolved unit also becomes the new
            // default.
            this.adUnitId = value;
            this.loading = true;

            final AdsEvent adsEvent = EventFactory.createAdsEvent();

            adsEvent.setAdType("native");
            adsEvent.setAdUnitId(value);
            // The event place is native_banner_ followed by placement; with placement home it
            // reads native_banner_home.
            StringBuilder sb3 = new StringBuilder("native_banner_");

            sb3.append(this.placement);
            adsEvent.setAdPlace(sb3.toString());
            adsEvent.setAdEvent("ad_start_load");
            adsEvent.push(this.eventContext);

            Job launchJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAdContinuation(loadNext, this, value, listenerHolder));
            // ResetAdStateAction runs when the load job completes, whether it succeeds, fails or
            // is cancelled.
            launchJob.invokeOnCompletion(new ResetAdStateAction(this, 0));

            // Stored so that views shown on an empty queue can wait for this load.
            this.loadJob = launchJob;
            return;
        }

        callbackRunnable.run();
    }

    @Override
    public final void setCollapsed(boolean collapsed) {

        this.collapsed = collapsed;
    }

    /**
     * A null placement is stored as an empty string, so event place names never contain null.
     */
    @Override
    public final void onString(String str) {

        this.placement = str == null ? "" : str;
    }

    /**
     * Returns false when nothing can be shown: an empty queue with no load running and no ad
     * ready, or an empty or null head after expiry handling. Otherwise it registers or reuses the
     * view for viewId and gives it either the head ad or a loading state.
     */
    @Override
    public final boolean showAdInContainer(long viewId, ComponentActivity activity, ViewGroup container, AdConfig adConfig, List exclusionAreas) {

        final LinkedList linkedList = this.adQueue;
        boolean isEmpty = linkedList.isEmpty();
        final HashMap hashMap = this.views;

        final AdLayoutType adLayoutType = adConfig.layoutType;
        if (isEmpty) {
            if (!this.loading && !this.ready) {
                return false;
            }

            NativeAdCallback callback = (NativeAdCallback) hashMap.get(Long.valueOf(viewId));
            if (callback == null) {
                // Collapsible layouts and any container that is not a FrameLayout get a
                // NativeBannerView. Only a FrameLayout with another layout type gets a
                // NativeNormalView. A view already registered for the id is reused without
                // rechecking its layout.
                if (adLayoutType == AdLayoutType.COLLAPSIBLE || adLayoutType == AdLayoutType.COLLAPSIBLE_COLLAPSED || !(container instanceof FrameLayout)) {
                    Log.d("NativeBannerAd", "show: banner view");
                    callback = new NativeBannerView(activity, container, adConfig, exclusionAreas);
                } else {
                    Log.d("NativeBannerAd", "show: normal view");
                    callback = new NativeNormalView(activity, (FrameLayout) container, adConfig, exclusionAreas);
                }

                hashMap.put(viewId, callback);

                Log.d("NativeBannerAd", "show: put " + viewId + " " + callback.hashCode());
            }

            // True only when collapsed is set and the layout is not COLLAPSIBLE_COLLAPSED. For
            // example, collapsed true with COLLAPSIBLE gives true, and with COLLAPSIBLE_COLLAPSED
            // gives false.
            callback.onVisibilityChanged(this.collapsed && adLayoutType != AdLayoutType.COLLAPSIBLE_COLLAPSED);

            Job awaitJob;
            if (this.loadJob == null && this.prefetchJob == null) {
                awaitJob = null;
            } else {
                awaitJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AwaitJobsContinuation(this));
            }

            callback.showWithLoading(awaitJob, new FirstNativeAdProvider(this, 0));
            return true;
        }

        StringBuilder sb = new StringBuilder("show: size-impressed ");
        sb.append(linkedList.size());
        sb.append(' ');
        sb.append(((NativeBannerData) linkedList.getFirst()).adsImpressed);
        Log.d("NativeBannerAd", sb.toString());
        // An impressed head is rotated out when another ad waits behind it, so the view gets the
        // next ad instead.
        if (linkedList.size() >= 2 && ((NativeBannerData) linkedList.getFirst()).adsImpressed) {
            onAdDismissed();
        }

        Object first = linkedList.getFirst();

        NativeBannerData nativeBannerData = (NativeBannerData) first;

        long loadedTime = nativeBannerData.loadedTime;
        // An expired head is handed to onAdDismissed. That call advances only when two or more ads
        // are queued, so the same expired ad can still be the head afterwards.
        if (System.currentTimeMillis() - loadedTime > 14400000) {
            onAdDismissed();

            if (linkedList.isEmpty()) {
                return false;
            }
            nativeBannerData = (NativeBannerData) linkedList.getFirst();
            if (nativeBannerData == null) {
                Log.e("NativeBannerAd", "NativeAd is null. Load the ad before showing.");
                return false;
            }
        }

        NativeAdCallback nativeAdCallback = (NativeAdCallback) hashMap.get(Long.valueOf(viewId));
        if (nativeAdCallback == null) {
            if (adLayoutType == AdLayoutType.COLLAPSIBLE || adLayoutType == AdLayoutType.COLLAPSIBLE_COLLAPSED || !(container instanceof FrameLayout)) {
                Log.d("NativeBannerAd", "show: banner view");
                nativeAdCallback = new NativeBannerView(activity, container, adConfig, exclusionAreas);
            } else {
                Log.d("NativeBannerAd", "show: normal view");
                nativeAdCallback = new NativeNormalView(activity, (FrameLayout) container, adConfig, exclusionAreas);
            }

            hashMap.put(viewId, nativeAdCallback);
            Log.d("NativeBannerAd", "show: put " + viewId + " " + nativeAdCallback.hashCode());
        }

        // Unlike the empty-queue path, the visible flag here also needs the ad to have media
        // content. An ad without it is shown with false.
        nativeAdCallback.onVisibilityChanged(nativeBannerData.nativeAd.getMediaContent() != null && this.collapsed && adLayoutType != AdLayoutType.COLLAPSIBLE_COLLAPSED);
        nativeAdCallback.onAdLoaded(nativeBannerData);
        return true;
    }

    /**
     * Advances the queue when at least two ads are held. The head is removed, every view gets the
     * new head with loading off, and only then is the old head destroyed. With fewer than two,
     * nothing is removed. In that case, if native_banner_load_next_if_not_poll is on and the
     * loader is not single-ad, a new load is requested.
     */
    @Override
    public final void onAdDismissed() {
        // The log line lists the queue size and the hash code of each registered view.
        final StringBuilder sb = new StringBuilder("pollNextNative: ");
        final LinkedList linkedList = adQueue;
        sb.append(linkedList.size());
        sb.append(' ');
        final HashMap hashMap = views;
        final Collection value = hashMap.values();
        final ArrayList arrayList = new ArrayList<>(
            CollectionsKt.collectionSizeOrDefault(
                value,
                10
            )
        );
        final Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            arrayList.add(
                ((NativeAdCallback) iterator.next()).hashCode()
            );
        }
        sb.append(arrayList);
        Log.d("NativeBannerAd", sb.toString());
        if (linkedList.size() >= 2) {
            final NativeBannerData nativeBannerData = (NativeBannerData) linkedList.removeFirst();
            if (!(!linkedList.isEmpty())) {
                return;
            }
            Object first = linkedList.getFirst();
            final NativeBannerData nativeBannerData2 = (NativeBannerData) first;
            final Iterator iterator2 = hashMap.values().iterator();
            while (iterator2.hasNext()) {
                final NativeAdCallback nativeAdCallback = (NativeAdCallback) iterator2.next();
                nativeAdCallback.onLoadingChanged(false);
                nativeAdCallback.onAdLoaded(nativeBannerData2);
            }
            nativeBannerData.destroy();
            return;
        }
        if (!RemoteConfig.getInstance().getBoolean("native_banner_load_next_if_not_poll") || this.singleAd) {
            return;
        }
        request(new MainLaunchStep(0));
    }

    /**
     * configKey is the remote-config key that request reads to override adUnitId.
     */
    public final void init(Context context, String adUnitId, String configKey) {
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.configKey = configKey;
    }

    /**
     * Inline display is delegated to AdImageHelper.showInline with this loader as the source.
     */
    @Override
    public final boolean showAdInline(FragmentActivity activity, ViewGroup container, androidx.lifecycle.LifecycleOwner lifecycleOwner, AdConfig adConfig, List exclusionAreas) {
        return AdImageHelper.showInline(this, activity, container, lifecycleOwner, adConfig, exclusionAreas);
    }
}
