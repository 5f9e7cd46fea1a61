// Stand-in for Firebase Crashlytics' SettingsProvider: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.settings;

import com.google.android.gms.tasks.Task;

/** Gives the current Crashlytics settings, once they are loaded. */
public interface SettingsProvider {
    Task getSettingsAsync();
}
