/*
 * A resumable coroutine body that waits for one NativeAdFetch.run for the manager and event, then
 * completes with Unit. invoke builds a fresh copy through create and starts it, so each launch has
 * its own label, and label records whether the fetch has started yet.
 */
package com.norravo.common.launcher.ads.nativead;

import events.AdEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the cached native ad of a CachedNativeAdManager (NativeAdFetch) and then runs the event.
 */
public final class LoadNativeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CachedNativeAdManager manager;
    public final AdEvent event;
    public int label;

    public LoadNativeCoroutine(CachedNativeAdManager manager, AdEvent event, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.event = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadNativeCoroutine coroutine = new LoadNativeCoroutine(this.manager, this.event, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadNativeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object L$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                // label is set to 1 before the call, so when a suspended fetch resumes this
                // object, invokeSuspend goes to case 1 and does not start a second fetch.
                this.label = 1;
                Object result = new NativeAdFetch(this.manager, this.event).run(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // On resume obj holds the fetch's result; throwOnFailure rethrows its exception,
                // if any, to the launching coroutine.
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
