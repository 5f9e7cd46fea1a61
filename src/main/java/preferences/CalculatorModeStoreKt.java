package preferences;

import Y8.p_2;
import Y8.x_2;

import f9.e_2;

/**
 * Holds the calculator-mode data store and the property reference that its delegate needs.
 */
public abstract class CalculatorModeStoreKt {
    public static final e_2[] delegates;
    public static final O1.b_2 calculatorModeDataStore;

    static {
        p_2 property = new p_2(CalculatorModeStoreKt.class, "calculatorModeDataStore", "getCalculatorModeDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        x_2.a.getClass();
        delegates = new e_2[]{property};
        // The file name must stay unique across stores. Two stores on one file conflict.
        calculatorModeDataStore = a.a_2.V("calculator_mode", null, 14);
    }
}
