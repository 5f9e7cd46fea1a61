// Stand-in for Firebase Crashlytics' CachedSettingsIo: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** Keeps the last settings JSON on disk, stamped with its expiry. */
public class CachedSettingsIo {
    private final File settingsFile;

    public CachedSettingsIo(File settingsFile) {
        this.settingsFile = settingsFile;
    }

    public void writeCachedSettings(long expiresAtMillis, JSONObject settingsJson) {
        Logger.getLogger().v("Writing settings to cache file...");
        try {
            settingsJson.put("expires_at", expiresAtMillis);
            try (FileOutputStream out = new FileOutputStream(this.settingsFile)) {
                out.write(settingsJson.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            Logger.getLogger().e("Failed to cache settings", e);
        }
    }
}
