/*
 * Coroutine body that applies a boolean to the enabled state of the action page's button. invoke
 * builds a fresh instance through create, which stores the Boolean in enabled, and then runs
 * invokeSuspend directly. Each emitted value therefore gets its own instance, and the button is
 * updated before invoke returns.
 */
package app.actionpage.handlers;

import android.widget.TextView;

import com.lanrivio.base.startpage.actionpage.BaseActionPageActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import databinding.ActionPageBinding;

public final class ButtonEnabledUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final BaseActionPageActivity activity;
    public final CoroutineScope scope;

    public ButtonEnabledUpdater(BaseActionPageActivity activity, CoroutineScope scope, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Reads the value that create stored on this instance, not a value shared between
        // emissions.
        boolean enabled = this.enabled;
        int defaultValue = BaseActionPageActivity.DEFAULT_VALUE;
        BaseActionPageActivity activity = this.activity;
        activity.getActionConfig();
        ActionPageBinding binding = activity.binding;
        // If the activity has not assigned binding yet, this throws an uninitialized-property
        // exception rather than skipping the update.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.actionButton).setEnabled(enabled);
        activity.getActionConfig();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ButtonEnabledUpdater success = new ButtonEnabledUpdater(activity, scope, completion);
        // The value must be a Boolean; a null or any other type fails at this cast or unboxing.
        success.enabled = (Boolean) value;
        return success;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Boolean value = (Boolean) p1;
        ButtonEnabledUpdater updater = (ButtonEnabledUpdater) create(value, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }
}
