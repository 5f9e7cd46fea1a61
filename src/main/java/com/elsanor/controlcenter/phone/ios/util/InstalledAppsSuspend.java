/*
 * Coroutine body that asks a PackageManager for the installed applications. Unlike the
 * Unit-returning bodies beside it, invoke passes the list from invokeSuspend back to the caller.
 */
package com.elsanor.controlcenter.phone.ios.util;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.pm.PackageManager;

public final class InstalledAppsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackageManager packageManager;

    public InstalledAppsSuspend(PackageManager packageManager, Continuation completion) {
        super(2, completion);
        this.packageManager = packageManager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InstalledAppsSuspend(packageManager, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The list returned by invokeSuspend is passed back directly, so the launcher of this body
        // receives it.
        return ((InstalledAppsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Flags 0 ask for the plain ApplicationInfo entries, without extra metadata.
        return packageManager.getInstalledApplications(0);
    }
}
