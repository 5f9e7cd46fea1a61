/*
 * A SuspendLambda that runs one LoadNextNativeAd for a view model and a delay in milliseconds, and
 * then completes with Unit. It passes LoadNextNativeAd the coroutine scope it was created with.
 * invoke clones the lambda through create, which stores the scope in L$0, and then runs
 * invokeSuspend; label 0 starts the load and label 1 resumes after it.
 */
package com.norravo.common.launcher.ads.nativead;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the next native ad for an AdsViewModel, applied no sooner than delayMillis after the start (LoadNextNativeAd).
 */
public final class LoadNextNativeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsViewModel viewModel;
    public final long delayMillis;
    public int label;

    public LoadNextNativeSuspend(AdsViewModel viewModel, long delayMillis, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadNextNativeSuspend coroutine = new LoadNextNativeSuspend(this.viewModel, this.delayMillis, continuation);
        // invokeSuspend hands this scope to LoadNextNativeAd.run, so it must be set through create
        // before the first invokeSuspend.
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadNextNativeSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object L$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                this.label = 1;
                Object result = new LoadNextNativeAd(this.viewModel, this.delayMillis).run((CoroutineScope) this.L$0, this);
                // The suspension marker is passed straight up; the next call to invokeSuspend
                // arrives with label 1 and the outcome in obj.
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
