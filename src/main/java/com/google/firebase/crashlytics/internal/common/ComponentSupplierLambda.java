/*
 * Builds the app's Hilt singleton component for the object held in target, wrapped in an
 * ApplicationContextModule so bindings can reach that context. get creates a new component on
 * every call, and the cast fails if target is not a Context.
 */
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import di.SingletonComponentImpl;

/**
 * Supplies a Hilt component for target. Kind 19 is the application component, built for the
 * application context that target is; it is the only kind in use.
 */
public final class ComponentSupplierLambda implements ComponentSupplier {
    public final Object target;
    public final int kind;

    public ComponentSupplierLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new SingletonComponentImpl(new ApplicationContextModule((Context) target));
    }
}
