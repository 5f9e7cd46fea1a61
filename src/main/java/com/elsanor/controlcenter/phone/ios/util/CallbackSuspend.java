/*
 * Coroutine body that runs a stored Function0 once. create copies the action into a fresh instance
 * bound to the new continuation, and invoke builds that instance and runs invokeSuspend with Unit.
 * invokeSuspend rethrows a failed result first, then calls the action. With no suspension points,
 * the body finishes in one step.
 */
package com.elsanor.controlcenter.phone.ios.util;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public CallbackSuspend(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CallbackSuspend(action, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores the value from invokeSuspend and always returns Unit.
        CallbackSuspend callbackSuspend = (CallbackSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callbackSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in is rethrown here before the action can run.
        ResultKt.throwOnFailure(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
