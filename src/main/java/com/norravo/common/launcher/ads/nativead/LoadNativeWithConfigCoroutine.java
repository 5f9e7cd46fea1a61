/*
 * A SuspendLambda that runs one NativeAdCallbackLoad, built from a manager, an ad config and a
 * callback, and then completes with Unit. invoke clones the lambda through create, so every start
 * gets its own label and continuation, and then calls invokeSuspend. invokeSuspend is a two-state
 * machine: label 0 starts the load, and label 1 is where the lambda resumes once the load has
 * finished.
 */
package com.norravo.common.launcher.ads.nativead;

import ads2.AdConfig;
import app.splash.PreferenceBooleanCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the cached native ad of a CachedNativeAdManager for a config (NativeAdCallbackLoad) and reports whether one is ready.
 */
public final class LoadNativeWithConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CachedNativeAdManager manager;
    public final AdConfig config;
    public final PreferenceBooleanCallback callback;
    /**
     * Resume point of invokeSuspend: 0 before the load starts and 1 after it; any other value
     * makes invokeSuspend throw.
     */
    public int label;

    public LoadNativeWithConfigCoroutine(CachedNativeAdManager manager, AdConfig config, PreferenceBooleanCallback callback, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadNativeWithConfigCoroutine coroutine = new LoadNativeWithConfigCoroutine(this.manager, this.config, this.callback, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadNativeWithConfigCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object L$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                // Set before calling run so that a resume after suspension enters case 1 instead
                // of starting a second load.
                this.label = 1;
                Object result = new NativeAdCallbackLoad(this.manager, this.config, this.callback).run(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // On resume, obj carries run's outcome; a failure is rethrown here and a success
                // is discarded.
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
