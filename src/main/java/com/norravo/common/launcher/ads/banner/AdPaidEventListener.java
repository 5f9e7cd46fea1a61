/*
 * Serves two callback roles through the same five Object fields, and each role casts them to its
 * own types. As a paid-event listener it pushes a banner "ad_paid" analytics event with the
 * revenue in micros and the currency. It then passes that revenue, the precision type and the
 * response info to a further reporting call. As a task Continuation it forwards the fields to
 * ConfigFetchHandler.continueFetch.
 */
package com.norravo.common.launcher.ads.banner;

import android.content.Context;

import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;

public final class AdPaidEventListener implements OnPaidEventListener, Continuation {

    public final Object context;
    public final Object placement;
    public final Object adUnitId;
    public final Object fetchTime;
    public final Object responseInfo;

    public AdPaidEventListener(Object context, Object placement, Object adUnitId, Object fetchTime, Object responseInfo) {
        this.context = context;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.fetchTime = fetchTime;
        this.responseInfo = responseInfo;
    }

    public void onPaidEvent(AdValue adValue) {
        double revenueMicros = adValue.getValueMicros();
        String currency = adValue.getCurrencyCode();
        AdsEvent event = EventFactory.createAdsEvent();
        // The adUnitId field is sent as the ad place and the placement field as the ad unit id, so
        // the constructor's argument order decides which label each value gets.
        event.setAdPlace((String) this.adUnitId);
        event.setAdType("banner");
        event.setAdUnitId((String) this.placement);
        event.setAdEvent("ad_paid");
        event.setAdRevenue(revenueMicros);
        event.setCurrency(currency);
        event.push((Context) context);

        double revenue = adValue.getValueMicros();
        int precisionType = adValue.getPrecisionType();
        String loadedAdapterResponseInfo = com.bumptech.glide.d_2.B((ResponseInfo) responseInfo);

        com.bumptech.glide.d_2.T((Context) context, revenue, precisionType, (String) placement, (String) fetchTime, "banner", (String) adUnitId, loadedAdapterResponseInfo);
    }

    @Override
    public Object then(Task task) {
        // Here the fields must be a ConfigFetchHandler, two Tasks, a Date and a Map, in that
        // order. An instance built for paid events would throw ClassCastException.
        return ConfigFetchHandler.continueFetch((ConfigFetchHandler) context, (Task) placement, (Task) adUnitId, (Date) fetchTime, (Map) responseInfo, task);
    }
}
