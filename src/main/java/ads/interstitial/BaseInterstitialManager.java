/*
 * Holds the shared state of an interstitial manager and runs the first half of showing an ad.
 * showAd checks the cooldown, that no ad is on screen and that the process is at least STARTED. It
 * then shows a non-cancelable cover dialog, marks showing and posts a ShowAdTask after 800 ms; the
 * callbacks that task registers later clear showing and interstitialAd. Timing limits come from
 * remote config, and ad events are pushed through logAdEvent with the current placement.
 */
package ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.ads.screen.BooleanCallback;
import app.ads6.RemoteConfig;
import app.preference.UiHelper;
import app.ads4.FullScreenAd;
import app.ads4.InterstitialAdLoader;
import holder.ListenerHolder;
import app.ads.adapter.AdListUtils;
import app.ads2.FullScreenDialog;

public abstract class BaseInterstitialManager {
    public Context context;
    public InterstitialAdLoader adUnitHolder;
    public List adUnits;
    public FullScreenAd interstitialAd;
    /**
     * Set on each show by AdEventTask. Its start value of 0 makes the first cooldown check pass.
     */
    public long lastShowTime;
    public long lastLoadTime;
    /**
     * While true, isReadyToLoad refuses, and showAd goes ahead even with no ad yet, leaving
     * ShowAdTask to decide.
     */
    public boolean loading;
    /**
     * Set once the cover dialog step is done. It is cleared by the dismiss and fail callbacks and
     * by ShowAdTask's exits that do not show.
     */
    public boolean showing;
    public String placement = "";


    public final boolean isInterstitialShown() {
        return this.showing;
    }

    public final boolean isIntervalElapsed() {
        // The default interval is 15000 ms. Math.abs stops a clock that moved backwards from
        // blocking shows forever. With the default, a show 10000 ms ago gives 10000 < 15000, so
        // the check returns false.
        long interval = RemoteConfig.getInstance().getLong(15000L, "time_interval_app_inter");
        long elapsed = Math.abs(System.currentTimeMillis() - this.lastShowTime);
        return elapsed >= interval;
    }

    public final boolean isReadyToLoad() {
        if (this.loading) {
            return false;
        }
        // Loads must be at least 3000 ms apart by default, and a load already in progress always
        // refuses.
        long interval = RemoteConfig.getInstance().getLong(3000L, "time_interval_app_inter_load");
        return Math.abs(System.currentTimeMillis() - this.lastLoadTime) >= interval;
    }

    public void setupAdUnit(Context context, String adUnitId, String placement) {
        this.context = context;
        // Builds a one-element immutable list of the unit id. A null id fails at requireNonNull
        // before any loader is created.
        List list = Arrays.asList(adUnitId);
        ArrayList arrayList = new ArrayList(1);
        Object obj = list.get(0);
        Objects.requireNonNull(obj);
        arrayList.add(obj);
        this.adUnits = Collections.unmodifiableList(arrayList);
        // The loader receives the placement argument; the placement field itself is not changed
        // here.
        this.adUnitHolder = new InterstitialAdLoader(this.context, placement, this.adUnits);
    }

    public final void logAdEvent(String eventName, String adUnitId, double revenue, String currency) {
        AdsEvent adsEvent = EventFactory.b();
        adsEvent.setAdPlace(this.placement);
        adsEvent.setAdEvent(eventName);
        adsEvent.setAdType("interstitial");
        adsEvent.setAdUnitId(adUnitId);
        adsEvent.setAdRevenue(revenue);
        adsEvent.setCurrency(currency);
        adsEvent.push(this.context);
    }

    public void markSplashPlacement(String p) {
        // The argument is ignored, and the placement is always set to "splash".
        this.placement = "splash";
    }

    public final void showAd(Activity activity, BooleanCallback callback, boolean flag) {
        boolean intervalElapsed = isIntervalElapsed();
        // Only show while the process is at least in the STARTED state.
        boolean started = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
        UiHelper.logDebug("BaseInterManager", "showAd: showing=" + this.showing + ", loading=" + this.loading + ", available=" + (this.interstitialAd != null) + ", resumed=" + started + ", canShow=" + intervalElapsed);
        // The call refuses if the interval has not passed, an ad is already showing, or the
        // process is below STARTED.
        if (!intervalElapsed || isInterstitialShown() || !started) {
            callback.onResult(false);
            return;
        }
        // With no ad, the show proceeds only while a load is running. ShowAdTask reads
        // interstitialAd only when it runs, so a load that finishes within the delay can still be
        // shown.
        if (!this.loading && this.interstitialAd == null) {
            callback.onResult(false);
            return;
        }
        Dialog dialog = null;
        // If the dialog cannot be built, the show goes on without it (null). If it is built but
        // fails to show, it is dismissed, the call reports false and showing is left unset.
        try {
            dialog = new FullScreenDialog(activity);
            dialog.setCancelable(false);
            try {
                dialog.show();
                AdListUtils.setupDialog(activity, dialog);
            } catch (Exception e) {
                AdListUtils.dismissDialog(dialog);
                callback.onResult(false);
                return;
            }
        } catch (Exception e10) {
            Log.e("BaseInterManager", "showAd: ", e10);
            dialog = null;
        }
        // Set before the delay, so a second showAd in the meantime is refused.
        this.showing = true;

        // The holders let the later callbacks share the dialog and activity references and clear
        // them. The dialog may be null here.
        ListenerHolder listenerHolder = new ListenerHolder(dialog);
        ListenerHolder listenerHolder2 = new ListenerHolder(activity);
        if (UiHelper.isDebugLogEnabled()) {
            Log.d("BaseInterManager", "start post delay to show");
        }
        // new Handler() binds to the calling thread's Looper, so showAd must run on a thread that
        // has one.
        new Handler().postDelayed(new ShowAdTask(this, listenerHolder, flag, callback, listenerHolder2), 800L);
    }


}
