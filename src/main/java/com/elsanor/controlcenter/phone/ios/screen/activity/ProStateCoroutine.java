/*
 * Applies the pro state to MainActivity's ad views when a Boolean is delivered. invoke builds a
 * new coroutine holding the value and runs its body at once; the body has no suspension point, so
 * it finishes within that call. The pro flag is stored on the activity before any view is touched.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ActivityMainBinding;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * The Boolean passed to create; null makes the body a no-op.
     */
    public Object value;

    public ProStateCoroutine(MainActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProStateCoroutine coroutine = new ProStateCoroutine(this.activity, continuation);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg1 must be a Boolean or null; any other type throws ClassCastException.
        return ((ProStateCoroutine)create(((Boolean)arg1), (Continuation)arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(arg1);

        Boolean value = (Boolean) this.value;
        if(value == null) {
            return Unit.INSTANCE;
        }

        boolean isPro = value.booleanValue();
        this.activity._pro = isPro;
        ActivityMainBinding binding;
        ConstraintLayout removeAllAds;
        if(!isPro) {
            // For non-pro users, the pro dialog opens only while the "changed_language" preference
            // is false or absent. The remove-ads view is shown either way.
            if(!ControlCenterUtils.getControlPrefs(this.activity).getBoolean("changed_language", false)) {
                this.activity.openDialogPro();
            }

            // binding is read and checked again before each use; if it is unset,
            // UninitializedPropertyAccessException is thrown.
            binding = this.activity.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            removeAllAds = binding.removeAllAds;
            Intrinsics.checkNotNullExpressionValue(removeAllAds, "removeAllAds");
            ControlCenterUtils.show(removeAllAds);
            return Unit.INSTANCE;
        }

        binding = this.activity.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // For pro users, the banner frame and the remove-ads view are hidden, and
        // isLoadNativeCollapse is cleared on the activity.
        FrameLayout adFrameBanner = binding.adFrameBanner;
        Intrinsics.checkNotNullExpressionValue(adFrameBanner, "adFrameBanner");
        ControlCenterUtils.hide(adFrameBanner);
        this.activity.isLoadNativeCollapse = false;
        binding = this.activity.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        removeAllAds = binding.removeAllAds;
        Intrinsics.checkNotNullExpressionValue(removeAllAds, "removeAllAds");
        ControlCenterUtils.hide(removeAllAds);
        return Unit.INSTANCE;
    }
}
