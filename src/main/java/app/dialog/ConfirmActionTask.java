/*
 * Runs the confirm step as a hand-built suspending lambda. invoke creates a fresh instance for
 * each call and starts it. invokeSuspend is a two-state machine kept in label: state 0 reads the
 * input and calls the fragment's callback, and state 1 is the resumption after that callback
 * suspended. Both paths end by dismissing the dialog, and only after the callback has finished.
 */
package app.dialog;

import android.widget.EditText;

import app.binding.ConfirmBinding;

import com.norravo.common.viewlib.dialog.ConfirmDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The positive button of the confirm dialog: hands the text of the input to the dialog's
 * suspending callback and, once that returns, dismisses the dialog.
 */
public final class ConfirmActionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfirmDialogFragment fragment;
    public final ConfirmBinding binding;
    public int label;

    public ConfirmActionTask(ConfirmDialogFragment fragment, ConfirmBinding binding, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new object per start, so label begins at 0 and no state is shared between calls.
        return new ConfirmActionTask(fragment, binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; the second is the continuation that receives the final
        // result.
        return ((ConfirmActionTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // String.valueOf writes a null text as "null", not as an empty string.
                String text = String.valueOf(((EditText) binding.input).getText());
                // Set before the call, so if the callback suspends and later resumes this object,
                // the switch enters case 1.
                this.label = 1;
                if (((Function2) fragment.callback).invoke(text, this) == suspended) {
                    // On suspension the caller returns too, and the dismissal waits for the
                    // resumption.
                    return suspended;
                }
                break;
            }
            case 1:
                // If the callback failed, its error is rethrown here on resumption, so the dialog
                // is not dismissed.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
