// Stand-in for Firebase Crashlytics' SettingsJsonParser: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads settings JSON: expires_at when given, else now plus cache_duration seconds (default one hour). */
public class SettingsJsonParser {
    /**
     * Unlike the real parser, only the expiry is read.
     */
    public Settings parseSettingsJson(JSONObject json) throws JSONException {
        long expiresAt = json.has("expires_at")
                ? json.getLong("expires_at")
                : System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000L;
        return new Settings(expiresAt);
    }
}
