// Stand-in for Firebase Crashlytics' Settings: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.settings;

/** Settings fetched from the server, valid until expiresAtMillis. */
public class Settings {
    public final long expiresAtMillis;

    public Settings(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }

    public boolean isExpired(long currentTimeMillis) {
        return this.expiresAtMillis < currentTimeMillis;
    }
}
