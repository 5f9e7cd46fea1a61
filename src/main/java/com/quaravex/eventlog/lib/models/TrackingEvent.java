/*
 * Gson model of one tracked event: the action, screen, ad placement, experiment data and a copy of
 * the device details. Each field maps to the JSON key in its annotation. Numeric fields default to
 * 0 when their key is missing.
 */
package com.quaravex.eventlog.lib.models;

import com.google.gson.annotations.SerializedName;

public class TrackingEvent {
    @SerializedName("bundle_id")
    public String bundleId;

    /**
     * Has no SerializedName, so Gson uses the field name "eid" as its key.
     */
    public int eid;

    @SerializedName("event_time")
    public long eventTime;

    @SerializedName("event_name")
    public String eventName;

    @SerializedName("event_params")
    public String eventParams;

    @SerializedName("platform")
    public String platform;

    @SerializedName("screen_name")
    public String screenName;

    @SerializedName("action_screen")
    public String actionScreen;

    @SerializedName("action_type")
    public String actionType;

    @SerializedName("action_name")
    public String actionName;

    @SerializedName("note")
    public String note;

    /**
     * Serialized under "action_day", which differs from the Java name activeDay.
     */
    @SerializedName("action_day")
    public int activeDay;

    @SerializedName("ad_type")
    public String adType;

    @SerializedName("ad_event")
    public String adEvent;

    @SerializedName("ad_place")
    public String adPlace;

    @SerializedName("ad_unit_id")
    public String adUnitId;

    @SerializedName("app_version")
    public String appVersion;

    @SerializedName("app_version_code")
    public int appVersionCode;

    @SerializedName("device_name")
    public String deviceName;

    @SerializedName("device_model")
    public String deviceModel;

    @SerializedName("device_brand")
    public String deviceBrand;

    @SerializedName("device_type")
    public String deviceType;

    @SerializedName("os_version")
    public String osVersion;

    /**
     * variant and experimentId are ints, so an event outside any experiment is sent as 0.
     */
    @SerializedName("variant")
    public int variant;

    @SerializedName("experiment_id")
    public int experimentId;

    @SerializedName("locale")
    public String locale;

    @SerializedName("screen")
    public String screen;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("advertising_id")
    public String advertisingId;

    @SerializedName("hash")
    public String hash;

    public static class Builder {
        private TrackingEvent trackingEvent;
    }
}
