/*
 * Applies a Boolean to CustomControlActivity by setting the control preview's visibility from it.
 * When the value is true, it also opens a notice dialog with a fixed message and a
 * CustomControlCallback, then adjusts the notice's icon and gradient. invoke creates a new
 * instance for each value and runs the body at once, with no suspension point.
 * controlPreviewInflater and binding must both be set first, or
 * UninitializedPropertyAccessException is thrown.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.widget.ImageView;

import com.elsanor.controlcenter.phone.ios.custom.LinearGradient;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import app.bindings.PagerBinding;
import app.controls.items.ControlItemsHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UnsavePopupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the argument in create; the body reads it once.
     */
    public boolean show;

    public final CustomControlActivity activity;

    public UnsavePopupCoroutine(CustomControlActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        UnsavePopupCoroutine coroutine = new UnsavePopupCoroutine(this.activity, continuation);
        // Unboxing throws NullPointerException for a null argument, so only true or false is
        // accepted.
        coroutine.show = ((Boolean) p1).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean p1Boolean = ((Boolean) p1).booleanValue();
        Continuation p2Continuation = (Continuation) p2;
        return ((UnsavePopupCoroutine) create(Boolean.valueOf(p1Boolean), p2Continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        boolean show = this.show;

        ControlItemsHolder previewInflater = this.activity.controlPreviewInflater;
        if (previewInflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controlPreviewInflater");
            throw null;
        }

        // The preview's visibility follows the flag whether or not the dialog opens.
        previewInflater.setVisible(show);
        if (show) {
            PagerBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The dialog text comes from a string resource, and its callback is built with index 3
            // for the same activity.
            ControlCenterUtils.showNoticeDialog(binding.innerBinding, this.activity.getString(2131952281), new CustomControlCallback(this.activity, 3));
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ImageView) binding.innerBinding.noticeIcon).setVisibility(8);
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            LinearGradient gradient = (LinearGradient) binding.innerBinding.noticeGradient;
            gradient.setVisibility(8);
            // The activity's shown-unsave-popup flag is set to false only after the dialog and its
            // views are configured. When show is false, only the preview changes.
            this.activity.setShownUnsavePopup(false);
        }

        return Unit.INSTANCE;
    }
}
