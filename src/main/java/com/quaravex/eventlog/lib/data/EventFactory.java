/*
 * Static factories that return a new event on each call with only eventName preset: an AdsEvent
 * under ads_event and an ActionEvent under action_event. create and b delegate to createAdsEvent,
 * so all three return identical events.
 */
package com.quaravex.eventlog.lib.data;

/**
 * Builds the named events of this package. Events are sent under a fixed event name, which only
 * code in this package can set; callers fill in the parameters and push the event.
 */
public final class EventFactory {
    /**
     * Event name of every ad event; what happened to the ad goes in its "ad_event" parameter.
     */
    private static final String ADS_EVENT_NAME = "ads_event";
    /**
     * Event name of every user action event; the action goes in its "action_*" parameters.
     */
    private static final String ACTION_EVENT_NAME = "action_event";

    /**
     * Private and never called, so the class is used only through its static methods.
     */
    private EventFactory() {
    }

    /**
     * A new, empty ad event named ads_event.
     */
    public static AdsEvent createAdsEvent() {
        AdsEvent adsEvent = new AdsEvent();
        adsEvent.eventName = ADS_EVENT_NAME;
        return adsEvent;
    }

    /**
     * Same as createAdsEvent; kept for the callers that use this name.
     */
    public static AdsEvent create() {
        return createAdsEvent();
    }

    /**
     * Same as createAdsEvent; kept for the callers that use this name.
     */
    public static AdsEvent b() {
        return createAdsEvent();
    }

    /**
     * A new, empty action event named action_event.
     */
    public static ActionEvent createActionEvent() {
        // Each call builds a fresh ActionEvent, so callers never share parameters.
        ActionEvent actionEvent = new ActionEvent();
        actionEvent.eventName = ACTION_EVENT_NAME;
        return actionEvent;
    }
}
