package com.google.firebase.components;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

/**
 * Provider whose result is chosen by a fixed kind number.
 */
public final class f_2 implements Provider {
    public final int a;

    public f_2(int kind) {
        a = kind;
    }

    @Override
    public final Object get() {
        switch (a) {
            case 0:
                return Collections.emptySet();
            case 1:
                // Kind 1 always yields null.
                return null;
            case 2:
                return ExecutorsRegistrar.f();
            case 3:
                return ExecutorsRegistrar.c();
            case 4:
                return ExecutorsRegistrar.h();
            case 5:
                return ExecutorsRegistrar.b();
            // Every kind not listed, including negatives and values above 5, falls through to
            // here.
            default:
                return RemoteConfigComponent.a();
        }
    }
}
