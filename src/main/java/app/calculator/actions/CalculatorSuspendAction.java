/*
 * Collects the activity's primaryStore flow and updates the window's system bar appearance on each
 * emitted value. The work is a single suspension, collect, with this object as the continuation,
 * so label 1 marks that collection has started. Each emission reaches the FlowCollector lambda,
 * which looks up the window and its insets controller afresh.
 */
package app.calculator.actions;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.elsanor.calculator.CalculatorActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The calculator screen's work in its lifecycle scope: follows the saved dark-theme flag of the
 * calculator preferences (primaryStore) and keeps the system bar icons readable on it (dark icons
 * on the light theme, light icons on the dark one). It ends with the activity's lifecycle.
 */
public final class CalculatorSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculatorActivity activity;
    public int label;

    public CalculatorSuspendAction(CalculatorActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Only the activity is carried into the new instance. The value argument is the scope and
        // is dropped.
        return new CalculatorSuspendAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CalculatorSuspendAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                final CalculatorActivity screen = this.activity;
                FlowCollector applyTheme = (value, continuation) -> {
                    // Only Boolean.TRUE counts as dark. A null, false or non-Boolean value gets
                    // the light-theme treatment.
                    boolean dark = Boolean.TRUE.equals(value);
                    Window window = screen.getWindow();
                    WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
                    // The status bar and the navigation bar always receive the same setting.
                    controller.setAppearanceLightStatusBars(!dark);
                    controller.setAppearanceLightNavigationBars(!dark);
                    return Unit.INSTANCE;
                };
                this.label = 1;
                // collect suspends for as long as the flow runs. When it resumes, the case 1
                // branch only rethrows a failure from the flow or the collector.
                if (screen.calculatorState.primaryStore.collect(applyTheme, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
