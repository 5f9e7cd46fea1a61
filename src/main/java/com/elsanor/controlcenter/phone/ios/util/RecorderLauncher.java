/*
 * A SuspendLambda that decides what the screen recorder tile opens and starts it from context. It
 * reads the package name saved under "recorder_app" and asks the package manager for that
 * package's launch intent. It falls back to an explicit intent for RecorderActivity when the
 * preference is empty or the package manager returns no launch intent, for example for a package
 * that is not installed. The whole launch happens inside invokeSuspend, with no suspension point.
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

/**
 * Coroutine body behind the screen recorder tile: opens the recorder app chosen on the recorder
 * screen ("recorder_app"), or the recorder screen itself while none is chosen or the chosen one
 * cannot be launched.
 */
public final class RecorderLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public RecorderLauncher(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecorderLauncher(context, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The block runs to completion without suspending, so the result is always Unit.
        RecorderLauncher created = (RecorderLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure. On a normal start the value is
        // Unit and is ignored.
        ResultKt.throwOnFailure(result);
        String recorderPackage = ControlCenterUtils.getAppPrefs(context).getString("recorder_app", "");
        Intent intent = null;
        if (recorderPackage != null && !recorderPackage.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(recorderPackage);
        }
        if (intent == null) {
            // The recorder screen is named by string, as MainActivity names it.
            intent = new Intent().setClassName(context, "com.elsanor.controlcenter.phone.ios.screen.activity.RecorderActivity");
        }
        // The tile is tapped in the service's overlay, outside any task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity throws if the saved package's launch intent or the fallback activity
        // cannot be resolved, and nothing here catches it.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
