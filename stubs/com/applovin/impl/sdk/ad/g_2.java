// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl.sdk.ad;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * A small callback shared by several merged uses; as a deferred-provider handler it is the empty
 * one that the components' optional providers start with, so handing it a provider does nothing.
 */
public class g_2 implements Deferred.DeferredHandler {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Provider provider) {
    }
}
