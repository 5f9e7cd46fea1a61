/*
 * Coroutine body that resets the background activity's image view to a fixed drawable resource
 * rather than a bitmap. It captures only the activity, so create needs nothing beyond the new
 * continuation. invoke runs the body immediately and returns Unit.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import app.bindings.BackgroundBinding;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class SetImageResourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BackgroundActivity activity;

    public SetImageResourceCoroutine(BackgroundActivity backgroundActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = backgroundActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetImageResourceCoroutine(this.activity, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetImageResourceCoroutine setImageResourceCoroutine = (SetImageResourceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setImageResourceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The image change requires the binding to exist. Until the activity sets it, this throws
        // the uninitialized-property exception naming binding.
        BackgroundBinding backgroundBinding = this.activity.binding;
        if (backgroundBinding != null) {
            backgroundBinding.imageBackground.setImageResource(2131231316);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
