/*
 * Coroutine body that starts an activity with a stored context and intent. create copies both into
 * a new instance tied to the given continuation, and invoke runs invokeSuspend with Unit and
 * returns Unit. invokeSuspend rethrows a failed result, then calls startActivity.
 */
package com.elsanor.controlcenter.phone.ios.util;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;

public final class StartActivitySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Intent intent;

    public StartActivitySuspend(Context context, Intent intent, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartActivitySuspend(context, intent, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartActivitySuspend created = (StartActivitySuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK on the intent; otherwise
        // startActivity throws.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
