/*
 * Loads an app open ad by trying ad unit ids in list order. load chooses the list: either the
 * constructor's ids or a single id read from remote config under the placement key. It then starts
 * at index zero. loadAdAt requests the ad at one index from the Mobile Ads SDK, placing a success
 * handler and a failure task into an AppOpenLoadCallback. Set screenName before calling load,
 * because every logged event carries it.
 */
package app.ads4;

import android.content.Context;
import android.text.TextUtils;

import app.ads.nativead.CallbackTask;
import app.ads2.AppOpenLoadCallback;

import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AppOpenAdLoader implements FullScreenAdLoader {
    public final List adUnitIds;
    public final Context context;
    /**
     * The ad place written on every event. It stays empty until a manager sets it before calling
     * load.
     */
    public String screenName = "";
    public final String placement;

    public AppOpenAdLoader(Context context, String placement, List adUnitIds) {
        this.context = context;
        this.adUnitIds = adUnitIds;
        this.placement = placement;
    }

    @Override
    public final void load(AdLoadCallback callback) {
        app.ads6.AdManager.getInstance().getClass();

        String key = placement;
        List list;
        // An AdMob unit id from remote config replaces the default list
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(key = app.ads6.RemoteConfig.getInstance().getString(key)) || !key.startsWith("ca-app-pub")) {
            list = adUnitIds;
        } else {
            // For example, a remote value beginning with ca-app-pub becomes the only id tried. An
            // empty or differently formed value leaves the default adUnitIds in use.
            ArrayList singleList = new ArrayList<>(1);
            singleList.add(Objects.requireNonNull(key));
            list = Collections.unmodifiableList(singleList);
        }
        loadAdAt(0, list, callback);
    }

    public final void loadAdAt(int index, List list, AdLoadCallback callback) {
        // Past the last ad unit id: report that no ad was loaded
        if (index >= list.size()) {
            // An empty list reaches this line on the first call, so the caller gets null without
            // any request being made.
            callback.onAdLoaded(null);
            return;
        }
        String adUnitId = (String) list.get(index);
        logEvent("ad_start_load", adUnitId);
        // The failure task gets a holder around a task built from this same index, list and
        // callback, so failure handling knows which position in the list failed.
        app.tasks3.ImageLoadTask task = new app.tasks3.ImageLoadTask(this, index, list, callback, 2);
        holder.ListenerHolder retryCallback = new holder.ListenerHolder(task);
        holder.ListenerHolder callerCallback = new holder.ListenerHolder(callback);
        AdRequest request = new AdRequest.Builder().build();
        // Kind 1 makes the success handler treat the result as an AppOpenAd. Mode 3 on the failure
        // task and mode 2 on the image task are the app open choices; the interstitial loader uses
        // 0, 2 and 1 instead.
        AdLoadSuccessHandler successHandler = new AdLoadSuccessHandler(this, adUnitId, callerCallback, 1);
        CallbackTask failTask = new CallbackTask(this, adUnitId, retryCallback, 3);
        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback();
        loadCallback.loadCallback = successHandler;
        loadCallback.onFailure = failTask;
        AppOpenAd.load(context, adUnitId, request, loadCallback);
    }

    /**
     * Pushes one openAd event, using the current screenName as its place.
     */
    public final void logEvent(String event, String adUnitId) {
        AdsEvent event1 = EventFactory.createAdsEvent();
        event1.setAdPlace(screenName);
        event1.setAdEvent(event);
        event1.setAdUnitId(adUnitId);
        event1.setAdType("openAd");

        event1.push(context);
    }
}
