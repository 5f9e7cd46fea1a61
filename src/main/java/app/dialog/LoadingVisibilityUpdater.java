/*
 * Coroutine body that mirrors a Boolean loading value onto the add-item sheet's progress bar.
 * create copies the emitted value into loading on a fresh instance, and invoke runs invokeSuspend
 * on it straight away, as the body never suspends.
 */
package app.dialog;

import kotlin.ResultKt;
import kotlin.Unit;

import android.view.View;
import android.widget.ProgressBar;

import bindings.ViewBindingHolder;

import com.elsanor.controlcenter.phone.ios.screen.dialog.AddItemControlBottomSheet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean loading;
    public final AddItemControlBottomSheet sheet;

    public LoadingVisibilityUpdater(AddItemControlBottomSheet sheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = sheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingVisibilityUpdater updater = new LoadingVisibilityUpdater(sheet, continuation);
        // Unboxing means the emitted value must be a non-null Boolean; anything else throws.
        updater.loading = ((Boolean) obj).booleanValue();
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingVisibilityUpdater) create(obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        boolean loading = this.loading;
        ViewBindingHolder actionPageBinding = this.sheet.binding;
        ProgressBar progressBar = (ProgressBar) actionPageBinding.loadingProgressbar;
        // true shows the bar; false uses GONE, so it also gives up its layout space.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);

        return Unit.INSTANCE;
    }
}
