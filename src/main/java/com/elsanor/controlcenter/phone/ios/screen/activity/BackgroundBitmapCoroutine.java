/*
 * Coroutine body that shows a given bitmap in the background activity's image view. The activity
 * and bitmap are fixed at construction. create copies both onto a new instance tied to the passed
 * continuation and ignores the scope argument. invoke runs the body at once without suspending and
 * returns Unit.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.graphics.Bitmap;

import app.bindings.BackgroundBinding;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BackgroundActivity activity;

    public final Bitmap bitmap;

    public BackgroundBitmapCoroutine(BackgroundActivity backgroundActivity, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.activity = backgroundActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackgroundBitmapCoroutine(this.activity, this.bitmap, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BackgroundBitmapCoroutine backgroundBitmapCoroutine = (BackgroundBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        backgroundBitmapCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The binding is non-null only after the activity has set it up. Launching this earlier
        // ends in an uninitialized-property exception naming binding rather than a plain null
        // dereference, and the image is left unchanged.
        BackgroundBinding backgroundBinding = this.activity.binding;
        if (backgroundBinding != null) {
            backgroundBinding.imageBackground.setImageBitmap(this.bitmap);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
