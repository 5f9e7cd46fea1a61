/*
 * Coroutine body that mirrors a Boolean loading value onto the pro dialog's progress bar. create
 * unboxes the emitted value into loading on a fresh instance, so it must be a non-null Boolean,
 * and invoke runs invokeSuspend at once since nothing suspends.
 */
package app.dialog;

import kotlin.ResultKt;
import kotlin.Unit;

import android.view.View;
import android.widget.ProgressBar;

import databinding.DialogProBinding;

import com.elsanor.controlcenter.phone.ios.screen.dialog.DialogProFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean loading;
    public final DialogProFragment fragment;

    public ProgressVisibilityUpdater(DialogProFragment dialogProFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dialogProFragment;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressVisibilityUpdater updater = new ProgressVisibilityUpdater(fragment, continuation);
        updater.loading = ((Boolean) obj).booleanValue();
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressVisibilityUpdater) create(obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result; invoke always passes Unit, so this never fires from that path.
        ResultKt.throwOnFailure(obj);
        boolean loading = this.loading;
        DialogProBinding binding = this.fragment.binding;
        ProgressBar progressBar = (ProgressBar) binding.progress;
        // true makes the bar VISIBLE; false makes it GONE, freeing its layout space rather than
        // just hiding it.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);

        return Unit.INSTANCE;
    }
}
