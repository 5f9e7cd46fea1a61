/*
 * An impression event. setEventName passes the given name and "_imp" through D1_2.i. The event key
 * is the event name itself, so each name is tracked for its first occurrence, and an unset name is
 * rejected by push.
 */
package com.quaravex.eventlog.lib.data;

import app.analytics.AnalyticsManager;

import android.content.Context;

import com.applovin.impl.D1_2;

public class ImpressionEvent
extends BaseEvent {
    @Override
    public final String getEventKey() {
        AnalyticsManager.getInstance().getClass();
        return this.eventName;
    }

    @Override
    public final void push(Context context) {
        AnalyticsManager.getInstance().getClass();
        super.push(context);
    }

    public final void setEventName(String string) {
        this.eventName = D1_2.i(string, "_imp");
    }
}
