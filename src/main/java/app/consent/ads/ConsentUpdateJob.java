package app.consent.ads;

import app.runtime.ResultHelper;
import app.runtime.Unit;

import app.continuations.CompletionCallback;
import app.continuations.Continuation2;

import app.lambdas.SuspendLambda;

import app.functions.Function2;

import ads.AdUtils;

import com.google.firebase.crashlytics.internal.common.h_2;

import app.coroutines.CoroutineScope;

/**
 * Coroutine body that records the consent flag and resumes the waiting caller with it.
 */
public final class ConsentUpdateJob extends SuspendLambda implements Function2 {
    public final ConsentInitializer initializer;
    public final boolean enabled;
    public final h_2 holder;

    public ConsentUpdateJob(ConsentInitializer consentInitializer, boolean enabled, h_2 holder, Continuation2 continuation2) {
        super(2, continuation2);
        this.initializer = consentInitializer;
        this.enabled = enabled;
        this.holder = holder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        // Each run gets a fresh job carrying the same initializer, flag and holder.
        return new ConsentUpdateJob(this.initializer, this.enabled, this.holder, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The job runs to completion synchronously and always returns Unit rather than a
        // suspension marker.
        ConsentUpdateJob consentUpdateJob = (ConsentUpdateJob) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.instance;
        consentUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any state changes, so consentGiven is left as it was.
        ResultHelper.throwOnFailure(result);
        // Stored before resuming so a later initialize call sees the flag already set.
        this.initializer.consentGiven = this.enabled;
        AdUtils.safeResume((CompletionCallback) this.holder.c, Boolean.valueOf(this.enabled));
        return Unit.instance;
    }
}
