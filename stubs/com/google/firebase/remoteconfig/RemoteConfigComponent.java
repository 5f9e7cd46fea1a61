// Stand-in for Firebase Remote Config's RemoteConfigComponent: no registry serves that SDK.
package com.google.firebase.remoteconfig;

/** Builds and keeps the Remote Config instances. */
public class RemoteConfigComponent {
    /**
     * The Analytics connector used when no Analytics SDK registers one: there is none, so the
     * provider yields null.
     */
    public static Object a() {
        return null;
    }
}
