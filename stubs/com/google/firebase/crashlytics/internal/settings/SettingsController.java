// Stand-in for Firebase Crashlytics' SettingsController: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.settings;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

import settings.SettingsRequest;
import settings.SettingsSpiCall;

/** Loads the settings (from cache or server) and publishes them in settings and settingsTask. */
public class SettingsController {
    private static final String PREFS_BUILD_INSTANCE_IDENTIFIER = "existing_instance_identifier";

    public final SettingsRequest settingsRequest;
    public final SettingsSpiCall settingsSpiCall;
    public final SettingsJsonParser settingsJsonParser;
    public final CachedSettingsIo cachedSettingsIo;
    public final SharedPreferences preferences;
    /**
     * Starts empty in this stub, so get() gives null until something sets it; the real
     * SettingsController fills it with default settings in its constructor.
     */
    public final AtomicReference<Settings> settings = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource<Settings>> settingsTask =
            new AtomicReference<>(new TaskCompletionSource<>());

    public SettingsController(SettingsRequest settingsRequest, SettingsSpiCall settingsSpiCall,
            SettingsJsonParser settingsJsonParser, CachedSettingsIo cachedSettingsIo, SharedPreferences preferences) {
        this.settingsRequest = settingsRequest;
        this.settingsSpiCall = settingsSpiCall;
        this.settingsJsonParser = settingsJsonParser;
        this.cachedSettingsIo = cachedSettingsIo;
        this.preferences = preferences;
    }

    public void logSettings(JSONObject json, String message) {
        Logger.getLogger().d(message + json.toString());
    }

    public boolean setStoredBuildInstanceIdentifier(String buildInstanceIdentifier) {
        return this.preferences.edit().putString(PREFS_BUILD_INSTANCE_IDENTIFIER, buildInstanceIdentifier).commit();
    }
}
