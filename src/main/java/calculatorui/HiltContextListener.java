/*
 * A context-available listener that performs the calculator activity's member injection through
 * its Hilt component before onCreate runs. The activity's injected flag guards it, so the
 * injection happens once per activity instance.
 */
package calculatorui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elsanor.calculator.CalculatorActivity;
import com.elsanor.calculator.CalculatorActivity_GeneratedInjector;
import com.elsanor.calculator.Hilt_CalculatorActivity;

/**
 * Runs when the activity's context becomes available, before onCreate. Kind 0 injects the
 * calculator activity's fields through its Hilt component, once.
 */
public final class HiltContextListener implements OnContextAvailableListener {
    public final Hilt_CalculatorActivity activity;
    public final int kind;

    public HiltContextListener(Hilt_CalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_CalculatorActivity activity = this.activity;
        // The flag is set before the injector runs, so any later run of this listener on the same
        // activity does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((CalculatorActivity_GeneratedInjector) activity.generatedComponent()).injectCalculatorActivity((CalculatorActivity) activity);
        }
    }
}
