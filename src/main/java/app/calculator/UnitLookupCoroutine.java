/*
 * Runs as a coroutine body that syncs the selected category with the current converter units. With
 * both units set it picks the first catalog category that contains both. With just one set it
 * picks the first category that contains that one. When a match is found its id is written into
 * the shared selection state; with no match, or no units, the state is left as it was. The body
 * has no suspension points, so it finishes in a single `invokeSuspend` call.
 */
package app.calculator;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

import app.units.ConverterUnit;
import app.units.UnitCatalog;
import app.units.ConverterData;

public final class UnitLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculatorUiState header;
    public final MutableState selectedCategory;

    public UnitLookupCoroutine(CalculatorUiState modeHeaderContent, MutableState mutableState, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape used by coroutine builders.
        super(2, continuation);
        this.header = modeHeaderContent;
        this.selectedCategory = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnitLookupCoroutine(this.header, this.selectedCategory, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnitLookupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object match;
        // Rethrows a failure passed in on resume; the initial call passes `Unit`, which passes
        // through.
        ResultKt.throwOnFailure(obj);
        CalculatorUiState modeHeaderContent = this.header;
        ConverterUnit fromUnit = modeHeaderContent.converterFromUnit;
        ConverterUnit toUnit = modeHeaderContent.converterToUnit;
        MutableState mutableState = this.selectedCategory;
        if (fromUnit != null && toUnit != null) {
            List list = UnitCatalog.allUnits;
            Iterator it = ((Iterable) UnitCatalog.categories).iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    ConverterData category = (ConverterData) next;
                    // Example: a "from" and a "to" unit that are both listed in one category
                    // select that category; if they are in different categories, the loop ends
                    // with no match.
                    if (category.units.contains(fromUnit) && category.units.contains(toUnit)) {
                        match = next;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            ConverterData found = (ConverterData) match;
            // No match leaves the selection untouched, so a previous choice survives.
            if (found != null) {
                mutableState.setValue(found.id);
            }
        } else if (fromUnit != null) {
            List list2 = UnitCatalog.allUnits;
            Iterator it2 = ((Iterable) UnitCatalog.categories).iterator();
            while (true) {
                if (it2.hasNext()) {
                    Object next2 = it2.next();
                    // Only the "from" unit is set here, so the first category listing it is
                    // chosen.
                    if (((ConverterData) next2).units.contains(fromUnit)) {
                        match = next2;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            ConverterData found2 = (ConverterData) match;
            if (found2 != null) {
                mutableState.setValue(found2.id);
            }
        } else if (toUnit != null) {
            List list3 = UnitCatalog.allUnits;
            Iterator it3 = ((Iterable) UnitCatalog.categories).iterator();
            while (true) {
                if (it3.hasNext()) {
                    Object next3 = it3.next();
                    // Only the "to" unit is set here, so the match uses it alone.
                    if (((ConverterData) next3).units.contains(toUnit)) {
                        match = next3;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            ConverterData found3 = (ConverterData) match;
            if (found3 != null) {
                mutableState.setValue(found3.id);
            }
        }
        return Unit.INSTANCE;
    }
}
