// Stand-in for Firebase Crashlytics' CrashlyticsRemoteConfigListener: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal;

/** Receives Remote Config rollout states for crash reports. */
public final class CrashlyticsRemoteConfigListener {
}
