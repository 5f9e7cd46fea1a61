/*
 * Loads and shows a full-screen native ad as an AdHost. loadAd starts an AdMob load only when no
 * load is in flight and no ad is held; otherwise it runs its listener at once. showFullScreenAd
 * launches NativeFullScreenBinder in the activity's coroutine scope over the activity's content
 * view. The isShowPending and isShowing flags refuse a second show while one is pending or on
 * screen. onAdClosed drops the held ad so a later loadAd can fetch a fresh one.
 */
package app.ads.nativead;

import app.ads5.AdHost;
import app.ads.screen.AdCallback;
import app.ads.screen.BooleanCallback;

import app.ads2.ActivityUtils;
import app.ads2.AdsApplication;

import app.json.writer.MultiCaseLambda;

import eventstore.ProductListCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.HashSet;

public final class NativeFullScreenAdManager implements AdHost {
    public final AdContainerState config;
    /**
     * Class names of activities reported through onHostCreated; as a set, a class reported twice
     * is kept once.
     */
    public final HashSet activityNames;
    public final HashSet pendingActivities;
    /**
     * Forms the ad place tag native_full_ plus this name; onString replaces it.
     */
    public String screenName = "native_full_inapp";
    public NativeAd nativeAd;
    public String adUnitId;
    public boolean isLoading;
    public boolean isShowPending;
    public boolean isShowing;
    public long loadTimestamp;
    public Job showJob;
    public Job loadJob;
    public Bitmap cachedBitmap;
    public FrameLayout container;
    /**
     * Application context taken at construction; the AdLoader and the start-load event use it
     * rather than an activity.
     */
    public final Context appContext;

    public NativeFullScreenAdManager(AdsApplication app, AdContainerState config) {
        this.config = config;
        this.activityNames = new HashSet();
        this.pendingActivities = new HashSet();
        Context applicationContext = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.appContext = applicationContext;
    }

    /**
     * Reports the stored loadTimestamp as is; nothing here computes an elapsed time.
     */
    @Override
    public long getDuration() {
        return loadTimestamp;
    }

    @Override
    public void onHostCreated(AppCompatActivity activity) {
        this.activityNames.add(activity.getClass().getName());
    }

    @Override
    public void showAd(Activity activity, BooleanCallback listener, boolean singleTop) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Delegates with showNow false.
        this.showFullScreenAd(activity, listener, singleTop, false);
    }

    @Override
    public Object getCurrentAd() {
        return nativeAd;
    }

    @Override
    public void request(AdCallback listener) {
        // Reloading needs the unit id remembered by an earlier loadAd; without one the listener
        // completes at once and nothing loads.
        String adUnitId = this.adUnitId;
        if (adUnitId != null) {
            // The AdCallback is wrapped so loadAd, and the loader callback it passes the listener
            // to, can treat it as a Runnable.
            loadAd(new CallbackRunnable(listener, 1), adUnitId);
        } else {
            listener.onComplete();
        }

    }

    @Override
    public void onString(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screen");
        this.screenName = screenName;
    }

    @Override
    public boolean isChecked() {
        return this.isShowing;
    }

    public void loadAd(Runnable listener, String adUnitId) {
        StringBuilder logMessage = new StringBuilder().append("loadAd: ").append(this.isLoading).append(' ');

        Log.d("NativeFullScreenAd", logMessage.
                append(nativeAd != null).toString());
        // Example: with isLoading false and nativeAd null, a new load starts. If a load is in
        // flight or an ad is already held, the listener runs immediately instead, so no second
        // load is started on top of either.
        if (!this.isLoading && this.nativeAd == null) {

            // Remembered so later request calls can reload with the same unit.
            this.adUnitId = adUnitId;
            this.isLoading = true;
            AdsEvent adLoadEvent = EventFactory.b();
            adLoadEvent.setAdType("native");
            adLoadEvent.setAdUnitId(adUnitId);
            adLoadEvent.setAdPlace("native_full_" + this.screenName);
            adLoadEvent.setAdEvent("ad_start_load");
            adLoadEvent.push(this.appContext);

            // The native ad goes to ProductListCallback with this manager, the listener and the
            // unit id, and lifecycle events go to NativeFullScreenAdListener.
            AdLoader adLoader = (new AdLoader.Builder(this.appContext, adUnitId))
                    .withNativeAdOptions((new NativeAdOptions.Builder()).setAdChoicesPlacement(0).build())
                    .forNativeAd(new ProductListCallback(this, listener, adUnitId, 5))
                    .withAdListener(new NativeFullScreenAdListener(this, adUnitId))
                    .build();
            Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
            adLoader.loadAd((new AdRequest.Builder()).build());
        } else {
            listener.run();
        }

    }

    @Override
    public void onAdClosed() {
        // Only the ad reference is cleared; isLoading, isShowPending and isShowing are left as
        // they are.
        if (this.nativeAd != null) {
            this.nativeAd = null;
            Log.d("NativeFullScreenAd", "NativeAd clear.");
        }

    }

    @Override
    public void showFullScreenAd(Activity activity, BooleanCallback listener, boolean singleTop, boolean showNow) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View findViewById = activity.findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ViewGroup container = (ViewGroup) findViewById;
        Log.d("NativeFullScreenAd", "show: true " + showNow + ' ' + this.isShowPending + ' ' + this.isShowing);
        NativeAd nativeAd = this.nativeAd;
        // With no ad held, the listener gets false at once and nothing is launched.
        if (nativeAd == null) {
            listener.onResult(false);
            Log.e("NativeFullScreenAd", "NativeAd is null. Make sure to load the ad before showing it.");
        } else {
            if (!this.isShowPending && !this.isShowing) {
                // Set before launching, so any further call while the binder is pending is
                // refused.
                this.isShowPending = true;
                Job job = BuildersKt.launch(ActivityUtils.activityScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NativeFullScreenBinder(container, showNow, activity, this, nativeAd, listener, singleTop));
                job.invokeOnCompletion(new MultiCaseLambda(this, 6));
            } else {
                // A call made while a show is pending or on screen gets false, so two binders
                // never run together.
                listener.onResult(false);
            }
        }

    }
}
