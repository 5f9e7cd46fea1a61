// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: no registry serves that SDK.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

/** Reads config parameters; a tells a listener which container a key was read from. */
public class ConfigGetParameterHandler {
    public static void a(BiConsumer listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
