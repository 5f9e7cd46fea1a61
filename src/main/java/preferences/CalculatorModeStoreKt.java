/*
 * Static holder for the delegate that provides the "calculator_mode" preferences DataStore. The
 * static block first builds the property reference that callers pass as delegates[0] to getValue.
 * It then creates the delegate with no corruption handler, a migrations factory that returns an
 * empty list, and a scope running on the IO dispatcher.
 */
package preferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.collections.CollectionsKt;
import kotlin.properties.ReadOnlyProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class CalculatorModeStoreKt {
    public static final KProperty[] delegates;
    public static final ReadOnlyProperty calculatorModeDataStore;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(CalculatorModeStoreKt.class, "calculatorModeDataStore", "getCalculatorModeDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(property);
        delegates = new KProperty[]{property};
        // The SupervisorJob keeps a failing child coroutine from cancelling the store's whole
        // scope.
        calculatorModeDataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("calculator_mode", null, ctx -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
