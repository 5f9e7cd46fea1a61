/*
 * An analytics event that stores an action's screen, name and type in the shared bundle. Its event
 * key joins screen and name, so first-event tracking is per screen and action pair.
 */
package com.quaravex.eventlog.lib.data;

import app.analytics.AnalyticsManager;

import android.content.Context;

public class ActionEvent
extends BaseEvent {
    private static final String ACTION_NAME_PARAM = "action_name";
    private static final String ACTION_SCREEN_PARAM = "action_screen";
    private static final String ACTION_TYPE_PARAM = "action_type";

    @Override
    public final String getEventKey() {
        StringBuilder stringBuilder = new StringBuilder();
        AnalyticsManager.getInstance().getClass();
        // If a field was never set, the text "null" is used. A screen of home and a name of open
        // give "home|open". With neither set, the key is "null|null", which is never empty, so the
        // first-event flag is always added.
        stringBuilder.append(this.bundle.getString("action_screen", "null"));
        stringBuilder.append("|");
        stringBuilder.append(this.bundle.getString("action_name", "null"));
        return stringBuilder.toString();
    }

    @Override
    public final void push(Context context) {
        AnalyticsManager.getInstance().getClass();
        super.push(context);
    }

    public final void setActionName(String string) {
        this.bundle.putString("action_name", string);
    }

    public final void setActionScreen(String string) {
        this.bundle.putString("action_screen", string);
    }

    public final void setActionType(String string) {
        this.bundle.putString("action_type", string);
    }
}
