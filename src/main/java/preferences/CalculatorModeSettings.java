/*
 * Gives access to the calculator-mode preferences store for one Context. The constructor resolves
 * the DataStore through the delegate in CalculatorModeStoreKt and wraps its data flow in a
 * ComposedFlow built with 1, the flow and this object. saveCalculatorMode edits that same store
 * through SaveCalculatorModeAction, which reads calculatorModeKey from this object. The key must
 * therefore be set before any save runs, and the constructor does that.
 */
package preferences;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.calculator.CalculatorMode;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;

import kotlin.properties.ReadOnlyProperty;

import androidx.datastore.preferences.core.Preferences;

import com.lanrivio.base.billing.ComposedFlow;

public final class CalculatorModeSettings {
    public final Context context;
    public final Preferences.Key calculatorModeKey;
    public final ComposedFlow calculatorModeRepo;

    public CalculatorModeSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // SaveCalculatorModeAction reads this key through the settings object, so reads and writes
        // use the same key instance.
        this.calculatorModeKey = new Preferences.Key("calculator_mode");
        // The delegate's getValue expects the property reference built in CalculatorModeStoreKt's
        // static block; delegates[0] is the only entry.
        KProperty property = CalculatorModeStoreKt.delegates[0];
        Flow data = ((DataStore) ((ReadOnlyProperty) CalculatorModeStoreKt.calculatorModeDataStore).getValue(context, property)).getData();
        this.calculatorModeRepo = new ComposedFlow(1, data, this);
    }

    /**
     * Stores mode under calculatorModeKey in the calculator-mode data store; suspends until it is
     * written (the continuation's result, or COROUTINE_SUSPENDED while it runs).
     */
    public final Object saveCalculatorMode(CalculatorMode mode, Continuation continuation) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        DataStore store = (DataStore) ((ReadOnlyProperty) CalculatorModeStoreKt.calculatorModeDataStore).getValue(this.context, CalculatorModeStoreKt.delegates[0]);
        // The action is created with a null completion as a template; edit invokes it, and create
        // builds a working copy bound to the MutablePreferences and the real continuation.
        return PreferencesKt.edit(store, new SaveCalculatorModeAction(this, mode, null), continuation);
    }
}
