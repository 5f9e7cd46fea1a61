/*
 * An analytics event for ad activity. Each setter writes one field into the bundle. push drops the
 * revenue and currency fields unless the event type is ad_paid, then sends through BaseEvent.
 */
package com.quaravex.eventlog.lib.data;

import app.analytics.AnalyticsManager;

import android.content.Context;

public class AdsEvent
extends BaseEvent {
    private static final String TAG = "AdsEvent";
    private String adsEvent;

    @Override
    public final void push(Context context) {
        AnalyticsManager.getInstance().getClass();
        AnalyticsManager.getInstance().getClass();
        // revenue fields are only sent with paid events
        if (!"ad_paid".equals(this.adsEvent)) {
            this.bundle.remove("ad_revenue");
            this.bundle.remove("currency");
        }
        super.push(context);
    }

    public final void setAdEvent(String string) {
        this.bundle.putString("ad_event", string);
        // The type is kept in a field as well, for the ad_paid check in push.
        this.adsEvent = string;
    }

    public final void setAdPlace(String string) {
        this.bundle.putString("ad_place", string);
    }

    public final void setAdRevenue(double d) {
        // The value is divided by one million, so 2,500,000 is stored as 2.5.
        this.bundle.putDouble("ad_revenue", d / 1000000.0);
    }

    public final void setAdType(String string) {
        this.bundle.putString("ad_type", string);
    }

    public final void setAdUnitId(String string) {
        this.bundle.putString("ad_unit_id", string);
    }

    public final void setCurrency(String string) {
        this.bundle.putString("currency", string);
    }
}
