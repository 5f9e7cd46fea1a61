/*
 * Suspend lambda that, when run, creates an AdLoader.Builder from the context held by a
 * NativeAdModel and an ad unit id, and returns the builder as its result. create copies the
 * captured model and id into a fresh instance for each continuation, and invoke chains create with
 * invokeSuspend.
 */
package com.norravo.common.launcher.ads.nativead;

import com.google.android.gms.ads.AdLoader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdLoaderBuilderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeAdModel cache;
    public final String adUnitId;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public AdLoaderBuilderCoroutine(NativeAdModel cacheEntry, String str, Continuation continuation) {
        super(2, continuation);
        this.cache = cacheEntry;
        this.adUnitId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdLoaderBuilderCoroutine(this.cache, this.adUnitId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdLoaderBuilderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; there is no suspension point, so the
        // builder is returned on the first pass.
        ResultKt.throwOnFailure(obj);
        return new AdLoader.Builder(this.cache.getContext(), this.adUnitId);
    }
}
