package preferences;

import android.content.Context;

import Y8.k;

import f9.e_2;

import n9.h_2;

import L1.i_2;

import P1.d_2;

import com.lanrivio.base.billing.ComposedFlow;

/**
 * Gives calculator-mode reads and writes backed by their own data store.
 */
public final class CalculatorModeSettings {
    public final Context context;
    public final d_2 calculatorModeKey;
    public final ComposedFlow calculatorModeRepo;

    public CalculatorModeSettings(Context context) {
        k.e(context, "context");
        this.context = context;
        this.calculatorModeKey = new d_2("calculator_mode");
        e_2 property = CalculatorModeStoreKt.delegates[0];
        // The delegate property is passed along with the context so that each process reuses one
        // store per context.
        h_2 data = ((i_2) CalculatorModeStoreKt.calculatorModeDataStore.a(context, property).c).getData();
        this.calculatorModeRepo = new ComposedFlow(1, data, this);
    }
}
