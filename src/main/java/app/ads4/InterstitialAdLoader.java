/*
 * Loads an interstitial ad by trying ad unit ids one after another. load uses either the
 * constructor's list or, when remote config maps the placement key to an AdMob id, a one-element
 * list. It then calls loadAdAt from index zero. loadAdAt issues one SDK request and attaches a
 * success handler and a failure task through an InterstitialLoadCallback. When the index runs past
 * the list, the caller receives null.
 */
package app.ads4;

import android.content.Context;
import android.text.TextUtils;

import app.ads.nativead.CallbackTask;
import app.ads2.InterstitialLoadCallback;

import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class InterstitialAdLoader implements FullScreenAdLoader {
    public final List adUnitIds;
    public final Context context;
    /**
     * The event place; it stays empty until the caller sets it before load.
     */
    public String screenName = "";
    public final String placement;

    public InterstitialAdLoader(Context context, String placement, List adUnitIds) {
        this.adUnitIds = adUnitIds;
        this.context = context;
        this.placement = placement;
    }

    @Override
    public final void load(AdLoadCallback callback) {
        app.ads6.AdManager.getInstance().getClass();
        String key = placement;
        List list;
        // An AdMob unit id from remote config replaces the default list
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(key = app.ads6.RemoteConfig.getInstance().getString(key)) && key.startsWith("ca-app-pub")) {
            // For example, a remote value such as ca-app-pub-1/2 becomes the only id tried, and
            // adUnitIds is ignored for this load.
            ArrayList singleList = new ArrayList<>(1);
            singleList.add(Objects.requireNonNull(key));
            list = Collections.unmodifiableList(singleList);
        } else {
            list = adUnitIds;
        }
        loadAdAt(0, list, callback);
    }

    public final void loadAdAt(int index, List list, AdLoadCallback callback) {
        // Past the last ad unit id: report that no ad was loaded
        if (index >= list.size()) {
            // An empty list ends the load on the first call, without any request being made.
            callback.onAdLoaded(null);
            return;
        }
        String adUnitId = (String) list.get(index);
        logEvent("ad_start_load", adUnitId);
        // The failure task holds a task built from this index, list and callback, so failure
        // handling knows which position failed.
        app.tasks3.ImageLoadTask task = new app.tasks3.ImageLoadTask(this, index, list, callback, 1);
        holder.ListenerHolder retryCallback = new holder.ListenerHolder(task);
        holder.ListenerHolder callerCallback = new holder.ListenerHolder(callback);
        AdRequest request = new AdRequest.Builder().build();
        // Kind 0 makes the success handler cast the result to InterstitialAd and this loader to
        // InterstitialAdLoader.
        AdLoadSuccessHandler successHandler = new AdLoadSuccessHandler(this, adUnitId, callerCallback, 0);
        CallbackTask failTask = new CallbackTask(this, adUnitId, retryCallback, 2);
        InterstitialLoadCallback loadCallback = new InterstitialLoadCallback();
        loadCallback.loadCallback = successHandler;
        loadCallback.onFailure = failTask;
        InterstitialAd.load(context, adUnitId, request, loadCallback);
    }

    /**
     * Pushes one interstitial event, using the current screenName as its place.
     */
    public final void logEvent(String eventName, String adUnitId) {
        AdsEvent event = EventFactory.createAdsEvent();
        event.setAdPlace(screenName);
        event.setAdEvent(eventName);
        event.setAdUnitId(adUnitId);
        event.setAdType("interstitial");
        event.push(context);
    }
}
