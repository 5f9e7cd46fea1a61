package com.google.firebase.components;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.concurrent.Executors;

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
            // Kinds 2 to 5 build Firebase's shared executors (background, lite, blocking,
            // scheduler). ExecutorsRegistrar keeps its own builders private, so plain scheduled
            // pools of about the same size are built here.
            case 2:
                return Executors.newScheduledThreadPool(4);
            case 3:
                return Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
            case 4:
                // Blocking work waits most of the time, so it gets more threads than cores.
                return Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors());
            case 5:
                return Executors.newSingleThreadScheduledExecutor();
            // Every kind not listed, including negatives and values above 5, falls through to
            // here.
            default:
                return RemoteConfigComponent.a();
        }
    }
}
