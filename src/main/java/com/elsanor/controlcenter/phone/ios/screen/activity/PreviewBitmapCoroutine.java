/*
 * Coroutine body that puts a supplied bitmap into the background activity's image view, in the
 * same way as the background-bitmap coroutine. Its activity and bitmap are captured at
 * construction. create rebuilds the instance around a new continuation, and invoke executes the
 * body without suspending and hands back Unit.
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

public final class PreviewBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BackgroundActivity activity;

    public final Bitmap bitmap;

    public PreviewBitmapCoroutine(BackgroundActivity backgroundActivity, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.activity = backgroundActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewBitmapCoroutine(this.activity, this.bitmap, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PreviewBitmapCoroutine previewBitmapCoroutine = (PreviewBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        previewBitmapCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Reads the activity's binding field directly. If the activity has not assigned it yet,
        // the method throws the uninitialized-property exception for binding instead of setting
        // the image.
        BackgroundBinding backgroundBinding = this.activity.binding;
        if (backgroundBinding != null) {
            backgroundBinding.imageBackground.setImageBitmap(this.bitmap);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
