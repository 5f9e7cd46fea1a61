// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the native crash component once its deferred provider becomes available. */
public final class CrashlyticsNativeComponentDeferredProxy {
    private final AtomicReference<Object> availableNativeComponent = new AtomicReference<>(null);

    /** The deferred native component has become available: it is kept for later use. */
    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
        proxy.availableNativeComponent.set(provider.get());
    }
}
