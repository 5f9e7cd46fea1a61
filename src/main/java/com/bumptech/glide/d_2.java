package com.bumptech.glide;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads2.AdsActionConsumer;
import app.ads4.FullScreenAd;
import app.analytics.RevenueEvent;
import app.preference.UiHelper;

/**
 * Not a Glide class: this holds the app's own helpers, which a minifier merged into a class it
 * placed in Glide's package. Only the members the app calls are here.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * Name of the mediation adapter that served a full-screen ad. Any failure, including a
     * missing response info, gives the literal text Unknow, as the other ad managers use.
     */
    public static String I(FullScreenAd ad) {
        try {
            return ad.getResponseInfo().getMediationAdapterClassName();
        } catch (Exception ignored) {
            return "Unknow";
        }
    }

    /**
     * The ad response serialized as text, for the revenue log; a missing response gives "".
     */
    public static String B(ResponseInfo responseInfo) {
        return responseInfo == null ? "" : responseInfo.toString();
    }

    /**
     * Reports one paid ad event. The value arrives in micros and is turned into USD here; the
     * revenue goes to Firebase Analytics and, through the Adjust consumer, to Adjust.
     */
    public static void T(Context context, double valueMicros, int precisionType, String adUnitId, String network,
                         String adType, String placement, String responseInfo) {
        double value = valueMicros / 1_000_000.0d;
        RevenueEvent event = new RevenueEvent(value, precisionType, String.valueOf(adUnitId),
                String.valueOf(network), String.valueOf(adType), String.valueOf(placement));
        UiHelper.logDebug("AdRevenueLogger", "logPaidEvent: " + event + " " + responseInfo);
        try {
            Bundle params = new Bundle();
            params.putString("ad_platform", "admob");
            params.putString("ad_source", network);
            params.putString("ad_format", adType);
            params.putString("ad_unit_name", adUnitId);
            params.putDouble("value", value);
            params.putString("currency", "USD");
            FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params);
        } catch (Exception e) {
            UiHelper.logDebug("AdRevenueLogger", "logPaidEvent: " + e);
        }
        new AdsActionConsumer(0, event, network).accept(null);
    }

    /**
     * Compose's SlideDirection comparison against End (5), which Java cannot call by its mangled
     * name.
     */
    public static boolean z(int towards) {
        return towards == 5;
    }

    /**
     * Navigation Compose's, merged here: a new navigation controller for the context, as the
     * navigation host remembers it.
     */
    public static g2.z_2 v(android.content.Context context) {
        return new g2.z_2(context);
    }
}
