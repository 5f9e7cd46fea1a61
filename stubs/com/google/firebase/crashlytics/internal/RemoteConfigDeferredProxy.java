// Stand-in for Firebase Crashlytics' RemoteConfigDeferredProxy: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

/**
 * Subscribes Crashlytics to Remote Config rollouts once the Remote Config interop is available.
 * Without the SDK no interop publishes rollouts, so the provider is resolved and nothing is
 * subscribed.
 */
public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    public static void a(CrashlyticsRemoteConfigListener listener, Provider provider) {
        provider.get();
    }
}
