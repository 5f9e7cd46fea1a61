// Stand-in for Firebase Crashlytics' CrashlyticsCore: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

/** Crashlytics' core: background initialization waits for the settings. */
public class CrashlyticsCore {
    public static final String VERSION = "18.6.0";
    public volatile boolean initialized;

    public static String getVersion() {
        return VERSION;
    }

    public Task doBackgroundInitialization(SettingsProvider settingsProvider) {
        // Only logs; no marker file is written, unlike Crashlytics, which creates one.
        Logger.getLogger().d("Initialization marker file was created.");
        this.initialized = true;
        return settingsProvider.getSettingsAsync();
    }
}
