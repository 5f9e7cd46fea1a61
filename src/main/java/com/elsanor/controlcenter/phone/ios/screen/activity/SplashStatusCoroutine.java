/*
 * Coroutine body that shows the splash screen's status text and fills it from a Boolean. true
 * picks one string resource and false another; null leaves the view untouched. create stores the
 * incoming value on a fresh instance, and invokeSuspend reads it back, so the value reaches the
 * body only through create.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.bindings.SplashActivityBinding;

public final class SplashStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; it stays null on an instance built only by the
     * constructor.
     */
    public Object value;
    public final SplashActivity activity;

    public SplashStatusCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SplashStatusCoroutine splashStatusCoroutine = new SplashStatusCoroutine(activity, continuation);
        splashStatusCoroutine.value = obj;
        return splashStatusCoroutine;
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        // The first argument is cast to Boolean, so only a Boolean or null may be passed.
        SplashStatusCoroutine coroutine = (SplashStatusCoroutine) create((Boolean) bool, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before the view is touched.
        ResultKt.throwOnFailure(obj);
        Boolean z = (Boolean) this.value;
        // On null the status text is neither shown nor changed.
        if (z != null) {
            SplashActivityBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ControlCenterUtils.show2((AppCompatTextView) binding.statusText);
            SplashActivityBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The boolean picks between two string resources, and the chosen string replaces the
            // text.
            String str = activity.getString(z.booleanValue() ? 2131951979 : 2131952335);
            ((AppCompatTextView) binding2.statusText).setText(str);
        }
        return Unit.INSTANCE;
    }
}
