/*
 * Gson model of app and device details. Each public field maps to the snake_case JSON key in its
 * SerializedName annotation. There is no logic or validation. The static TAG is left out of JSON
 * because Gson skips static fields by default.
 */
package com.quaravex.eventlog.lib.models;

import com.google.gson.annotations.SerializedName;

public class AppDeviceInfo {
    private static final String TAG = "AppDeviceInfo";

    @SerializedName("platform")
    public String platform;

    @SerializedName("app_version")
    public String appVersion;

    /**
     * An int, so it reads as 0 when the key is missing.
     */
    @SerializedName("app_version_code")
    public int appVersionCode;

    @SerializedName("bundle_id")
    public String bundleId;

    @SerializedName("device_name")
    public String deviceName;

    @SerializedName("device_type")
    public String deviceType;

    @SerializedName("device_model")
    public String deviceModel;

    @SerializedName("device_brand")
    public String deviceBrand;

    @SerializedName("os_version")
    public String osVersion;

    @SerializedName("locale")
    public String locale;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("advertising_id")
    public String advertisingId;

}
