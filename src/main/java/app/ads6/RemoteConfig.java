/*
 * Reads remote settings from Firebase Remote Config, with a local map that can override any key.
 * Each getter first checks AnalyticsManager's enabled flag. When that flag is set and the key is
 * in cache, the cached value wins; otherwise the Firebase value is read. Until setFetchInterval
 * has run, remoteConfig is null, so each getter lands in its catch and returns its fallback:
 * false, "" or the given default.
 */
package app.ads6;

import android.text.TextUtils;
import android.util.Log;

import app.analytics.AnalyticsManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

import consent.AdsConsent;

public final class RemoteConfig {

    public static volatile RemoteConfig instance;

    public FirebaseRemoteConfig remoteConfig;

    // Local overrides, consulted only while the analytics manager is enabled
    public Object cache;

    // How ads consent is asked for, set by the application at start
    public AdsConsent consent = AdsConsent.DEFAULT;

    /**
     * Creates the cache map before publishing the instance, so getters never see a null cache.
     */
    public static  synchronized RemoteConfig getInstance() {
        if (instance == null) {
            RemoteConfig config = new RemoteConfig();
            config.cache = new HashMap<>();
            instance = config;
        }
        return instance;
    }

    public final boolean getBoolean(String key) {
        try {
            if(AnalyticsManager.getInstance().enabled){
                if(((Map<String, Object>) cache).containsKey(key)){
                    // A cached value of another type throws ClassCastException, which the catch
                    // turns into false.
                    return (Boolean) ((Map<String, Object>) cache).get(key);}
            }
            return remoteConfig.getBoolean(key);
        } catch (Exception e){
            return false;
        }
    }
    public final float getFloat(String key,float defaultValue) {
        try {
            if(AnalyticsManager.getInstance().enabled){
                if(((Map<String, Object>) cache).containsKey(key)){
                    // A cached value that is not a Float throws ClassCastException, which the
                    // catch turns into defaultValue.
                    return (Float) ((Map<String, Object>) cache).getOrDefault(key, defaultValue);}
            }
            double value = remoteConfig.getDouble(key);
            // A remote value of 0 counts as unset; for example, a remote 0.0 with defaultValue 1.5
            // yields 1.5.
            if (value != 0){
                return (float) value;
            }
        } catch (Exception ignored){}
        return defaultValue;
    }

    public final long getLong(long defaultValue, String key) {
        try {
            if(AnalyticsManager.getInstance().enabled){
                if(((Map<String, Object>) cache).containsKey(key)){
                    return (Long) ((Map<String, Object>) cache).getOrDefault(key, defaultValue);}
            }
            long value =  remoteConfig.getLong(key);
            // As in getFloat, a remote 0 is treated as unset and falls through to defaultValue.
            if (value != 0){
                return value;
            }
        } catch (Exception ignored){}
        return defaultValue;
    }

    public final String getString(String key) {
        try {
            if(AnalyticsManager.getInstance().enabled){
                if(((Map<String, Object>) cache).containsKey(key)){
                    return (String) ((Map<String, Object>) cache).get(key);}
            }
            String value = remoteConfig.getString(key);
            return value;
        } catch (Exception e){
            return "";
        }
    }
    public final String getStringOrDefault(String key, String defaultString) {
        try {
            if(AnalyticsManager.getInstance().enabled){
                if(((Map<String, Object>) cache).containsKey(key)){
                    return (String) ((Map<String, Object>) cache).getOrDefault(key, defaultString);}
            }
            String value = remoteConfig.getString(key);
            // An empty remote string counts as unset and yields defaultString, whereas a cached
            // empty string is returned as it is.
            if (!"".equals(value)){
                return value;
            }

        } catch (Exception ignored){}
        return defaultString;
    }
    public final void setFetchInterval(FirebaseApp app, long timeHours) {
        try {

            // Binds to the given FirebaseApp, applies the minimum fetch interval, then starts an
            // asynchronous fetch-and-activate. Getters keep returning the previously active values
            // until that completes.
            remoteConfig = FirebaseRemoteConfig.getInstance(app);
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(timeHours / 1000)
                    .build();
            remoteConfig.setConfigSettingsAsync(configSettings);
            remoteConfig.fetchAndActivate();
        } catch (Exception e) {
            Log.i("AppConfig", "init: ", e);
        }
    }

    public final boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public final String getString(String key, String defaultString) {
        return getStringOrDefault(key, defaultString);
    }

    /**
     * The remote value of key when it is an ad unit id, else defaultAdUnitId.
     */
    public final String getAdUnitId(String key, String defaultAdUnitId) {
        String value = getString(key);
        // Accepts only values carrying the AdMob publisher prefix; for example, an empty value or
        // "off" returns defaultAdUnitId.
        if (!TextUtils.isEmpty(value) && value.startsWith("ca-app-pub")) {
            return value;
        }
        return defaultAdUnitId;
    }

    /** The shared instance, under the name the Kotlin screens read. */
    public static final RemoteConfig instant = getInstance();

    /** The shared instance. */
    public static RemoteConfig instance() {
        return getInstance();
    }
}
