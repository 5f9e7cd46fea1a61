/*
 * Listens for the paid event of one native ad and reports the revenue twice: once through the
 * helper call and once as an AdsEvent. All captured values are stored as Object and cast only when
 * the event arrives. kind is kept but not read here.
 */
package binding;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.norravo.common.launcher.ads.nativead.NativeAdModel;

/**
 * The paid-event kind (8) of the merged SplashActivityBinding class; its view-binding kinds are in
 * app.bindings.SplashActivityBinding. Built by NativeAdLoadedListener for each loaded native ad:
 * the revenue goes to the revenue log and to the event log under the loader's screen.
 */
public final class SplashActivityBinding implements OnPaidEventListener {
    public final Object cacheEntry;
    public final Object adUnitId;
    public final Object adapterName;
    public final Object responseInfo;
    public final Object nativeAd;
    public final int kind;

    public SplashActivityBinding(Object cacheEntry, Object adUnitId, Object adapterName, Object responseInfo, Object nativeAd, int kind) {
        this.cacheEntry = cacheEntry;
        this.adUnitId = adUnitId;
        this.adapterName = adapterName;
        this.responseInfo = responseInfo;
        this.nativeAd = nativeAd;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // cacheEntry must be the NativeAdModel of the ad's loader; it supplies both the context
        // and the screen used as the ad place.
        NativeAdModel model = (NativeAdModel) this.cacheEntry;
        Context context = model.getContext();
        String place = model.getScreen();
        String unitId = (String) this.adUnitId;
        // The revenue is passed on in micros, not converted to currency units.
        com.bumptech.glide.d_2.T(context, adValue.getValueMicros(), adValue.getPrecisionType(), unitId,
                (String) this.adapterName, "native", place, com.bumptech.glide.d_2.B((ResponseInfo) this.responseInfo));

        // The event carries the same unit id and place as the call above, with the revenue in
        // micros and the currency code from AdValue. The precision type goes only to the first
        // report.
        AdsEvent event = EventFactory.createAdsEvent();
        event.setAdType("native");
        event.setAdUnitId(unitId);
        event.setAdPlace(place);
        event.setAdEvent("ad_paid");
        event.setAdRevenue(adValue.getValueMicros());
        event.setCurrency(adValue.getCurrencyCode());
        event.push(context);
    }
}
