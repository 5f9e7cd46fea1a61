package preferences;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;

import L1.i_2;

import androidx.datastore.preferences.core.Preferences;

import com.lanrivio.base.billing.ComposedFlow;

/**
 * Gives calculator-mode reads and writes backed by their own data store.
 */
public final class CalculatorModeSettings {
    public final Context context;
    public final Preferences.Key calculatorModeKey;
    public final ComposedFlow calculatorModeRepo;

    public CalculatorModeSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.calculatorModeKey = new Preferences.Key("calculator_mode");
        KProperty property = CalculatorModeStoreKt.delegates[0];
        // The delegate property is passed along with the context so that each process reuses one
        // store per context.
        Flow data = ((i_2) CalculatorModeStoreKt.calculatorModeDataStore.a(context, property).c).getData();
        this.calculatorModeRepo = new ComposedFlow(1, data, this);
    }
}
