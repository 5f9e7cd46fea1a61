package preferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

/**
 * Holds the calculator-mode data store and the property reference that its delegate needs.
 */
public abstract class CalculatorModeStoreKt {
    public static final KProperty[] delegates;
    public static final O1.b_2 calculatorModeDataStore;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(CalculatorModeStoreKt.class, "calculatorModeDataStore", "getCalculatorModeDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(property);
        delegates = new KProperty[]{property};
        // The file name must stay unique across stores. Two stores on one file conflict.
        calculatorModeDataStore = a.a_2.V("calculator_mode", null, 14);
    }
}
