/*
 * A coroutine body that records the consent result on a ConsentInitializer and resumes the
 * continuation held in the holder's c field with the same Boolean. create copies the three
 * captured values into a fresh instance bound to the new continuation. invoke builds that instance
 * and runs invokeSuspend directly, with no suspension point.
 */
package app.consent.ads;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ads.AdUtils;

import com.google.firebase.crashlytics.internal.common.h_2;

import kotlinx.coroutines.CoroutineScope;

public final class ConsentUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentInitializer initializer;
    public final boolean enabled;
    public final h_2 holder;

    public ConsentUpdateJob(ConsentInitializer consentInitializer, boolean enabled, h_2 holder, Continuation continuation2) {
        super(2, continuation2);
        this.initializer = consentInitializer;
        this.enabled = enabled;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ConsentUpdateJob(this.initializer, this.enabled, this.holder, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is created each time, so the captured initializer, flag and holder are
        // reused unchanged for every invocation.
        ConsentUpdateJob consentUpdateJob = (ConsentUpdateJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        consentUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, so neither the flag nor the continuation is
        // touched in that case.
        ResultKt.throwOnFailure(result);
        // This stores the consentGiven flag that ConsentInitializer.initialize checks. It is
        // written before resuming, so code that runs after the resume sees the updated value.
        this.initializer.consentGiven = this.enabled;
        AdUtils.safeResume((CancellableContinuation) this.holder.c, Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
