/*
 * Reports the revenue of one paid impression of a native banner: onPaidEvent reads the ad's
 * response info, hands the value to a revenue call and then pushes an ad_paid event built from the
 * same unit id, placement and value.
 */
package app.listeners;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;

import app.ads.nativead.NativeBannerAd;

/**
 * Paid-event listener of a native banner ad (kind 4, the only one built): the revenue goes to the
 * revenue log and to the event log under the banner's placement.
 */
public final class BannerAdListener implements OnPaidEventListener {
    public final Object ad;
    public final String adUnitId;
    public final Object owner;
    public final int kind;

    public BannerAdListener(Object ad, String adUnitId, Object owner, int kind) {
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // ad must be a NativeAd and owner a NativeBannerAd; any other object throws
        // ClassCastException here.
        NativeAd nativeAd = (NativeAd) this.ad;
        NativeBannerAd manager = (NativeBannerAd) this.owner;
        Context context = manager.eventContext;
        // The placement is appended as is: a placement of home gives native_banner_home.
        String place = "native_banner_" + manager.placement;
        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        // "Unknow" is the adapter name the other ad managers log when it cannot be read.
        String network = "Unknow";
        // Any exception from reading the adapter name, including one from a null response info, is
        // swallowed and the default stays; a null name returned by the SDK is kept as null.
        try {
            network = responseInfo.getMediationAdapterClassName();
        } catch (Exception ignored) {
        }
        com.bumptech.glide.d_2.T(context, adValue.getValueMicros(), adValue.getPrecisionType(), this.adUnitId,
                network, "native", place, com.bumptech.glide.d_2.B(responseInfo));

        AdsEvent event = EventFactory.createAdsEvent();
        event.setAdType("native");
        event.setAdUnitId(this.adUnitId);
        event.setAdPlace(place);
        event.setAdEvent("ad_paid");
        event.setAdRevenue(adValue.getValueMicros());
        event.setCurrency(adValue.getCurrencyCode());
        event.push(context);
    }
}
