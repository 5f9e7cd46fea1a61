/*
 * Runs as a coroutine body that collects isLoading() from the add-item sheet's view model and
 * mirrors each value onto loadingProgressbar. The collection lasts until the flow ends or the
 * launching scope is cancelled. Each emission is applied on its own, so the bar always reflects
 * the latest value. invoke makes a fresh instance through create, so every launch starts with
 * label 0 and begins a new collection.
 */
package dialog;

import android.view.View;

import com.elsanor.controlcenter.phone.ios.screen.dialog.AddItemControlBottomSheet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine block of the add-item sheet: follows the view model's loading flag and shows the
 * sheet's progress bar while the control list is being built.
 */
public final class ObserveFocusAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddItemControlBottomSheet sheet;
    public int label;

    public ObserveFocusAction(AddItemControlBottomSheet sheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveFocusAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveFocusAction(this.sheet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resume path after collect suspended and then finished; only a failure carried in obj is
        // rethrown, and no second collection starts.
        if (this.label != 0) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        this.label = 1;
        AddItemControlBottomSheet sheet = this.sheet;
        Object result = sheet.getViewModel().isLoading().collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                // The binding is gone once the sheet is destroyed; nothing is shown then.
                if (sheet.binding != null) {
                    // True shows the bar, while false and null both hide it with GONE, so a hidden
                    // bar takes no layout space.
                    sheet.binding.loadingProgressbar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }
        }, this);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
