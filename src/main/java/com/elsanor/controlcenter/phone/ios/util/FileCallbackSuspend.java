/*
 * Coroutine body that hands a stored File to a SaveSuccessListener. create copies both fields into
 * a new instance tied to the given continuation. invoke runs that instance's invokeSuspend with
 * Unit, and invokeSuspend rethrows a failed result before calling the listener. The listener runs
 * on whatever dispatcher the launching scope uses.
 */
package com.elsanor.controlcenter.phone.ios.util;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.elsanor.controlcenter.phone.ios.screen.activity.SaveSuccessListener;

import java.io.File;

public final class FileCallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveSuccessListener callback;
    public final File file;

    public FileCallbackSuspend(SaveSuccessListener callback, File file, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileCallbackSuspend(callback, file, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped and Unit is returned.
        FileCallbackSuspend fileCallbackSuspend = (FileCallbackSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileCallbackSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, so the callback never sees a file after an error.
        ResultKt.throwOnFailure(result);
        callback.invoke(file);
        return Unit.INSTANCE;
    }
}
