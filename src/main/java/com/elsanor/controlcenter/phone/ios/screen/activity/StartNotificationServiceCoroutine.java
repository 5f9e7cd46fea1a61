/*
 * Coroutine body that starts NotificationService from the background activity with an intent
 * carrying an integer extra under data_id_notification. The activity is captured at construction,
 * and create copies it onto an instance tied to a new continuation. invoke runs the body at once
 * and returns Unit.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.content.Intent;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartNotificationServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BackgroundActivity activity;

    public StartNotificationServiceCoroutine(BackgroundActivity backgroundActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = backgroundActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartNotificationServiceCoroutine(this.activity, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StartNotificationServiceCoroutine startNotificationServiceCoroutine = (StartNotificationServiceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startNotificationServiceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent(this.activity, NotificationService.class);
        intent.putExtra("data_id_notification", 16);
        intent.putExtra("data_id_notification", 23);
        // The activity serves as the context. startService starts the service rather than binding
        // to it, so the service does not depend on this coroutine or the activity staying alive.
        this.activity.startService(intent);
        return Unit.INSTANCE;
    }
}
