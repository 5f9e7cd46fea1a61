/*
 * Coroutine body that reacts to a Boolean pro flag for the pro dialog. create stores the emitted
 * value in proActive on a fresh instance and invoke runs invokeSuspend at once. A true value hides
 * the progress bar, banner and offer layout and shows the active layout; false changes nothing, so
 * once switched the dialog does not return to the offer view here.
 */
package app.dialog;

import kotlin.ResultKt;
import kotlin.Unit;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsanor.controlcenter.phone.ios.screen.dialog.DialogProFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Switches the pro dialog to its active state once pro is active
 */
public final class ProUiStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean proActive;
    public final DialogProFragment fragment;

    public ProUiStateUpdater(DialogProFragment dialogProFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dialogProFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProUiStateUpdater updater = new ProUiStateUpdater(fragment, continuation);
        // The emitted value must be a non-null Boolean, or unboxing throws.
        updater.proActive = ((Boolean) obj).booleanValue();
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProUiStateUpdater) create(obj, (Continuation) obj2)).invokeSuspend(
                        Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the true case acts; a later false leaves the current layout as it is.
        if (this.proActive) {
            ((ProgressBar) this.fragment.binding.progress).setVisibility(View.GONE);
            ((ImageView) this.fragment.binding.bannerImage).setVisibility(View.GONE);
            ((ConstraintLayout) this.fragment.binding.offerLayout).setVisibility(View.GONE);
            ((ConstraintLayout) this.fragment.binding.proActiveLayout).setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
