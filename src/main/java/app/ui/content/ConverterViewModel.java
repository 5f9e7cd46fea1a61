/*
 * Backs the unit converter screen with three state flows, each exposed read-only: the current
 * ConverterUiState, the unit list and a selected index. The constructor starts from the length
 * category and its default from and to units, then launches jobs in viewModelScope to load units
 * and to observe the selection. setConversion swaps the category and units and reports both units
 * to an optional listener. convert parses fromValue and writes the formatted result, or "", into
 * toValue; prioritizeUnit moves a unit to the front and launches a job with the new order.
 */
package app.ui.content;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.converter.Converter;

import app.units.ConverterData;
import app.units.ConverterUnit;
import app.units.UnitCatalog;

import kotlinx.coroutines.BuildersKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import preferences.UserPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ConverterViewModel extends AndroidViewModel {
    /**
     * Optional callback that setConversion invokes with a unit, TRUE for the from side or FALSE
     * for the to side, and the category name; when null, no one is notified.
     */
    public Function3 listener;
    public final UserPreferences repository;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    public final MutableStateFlow units;
    public final StateFlow unitsFlow;
    public final MutableStateFlow selectedIndex;
    public final StateFlow selectedIndexFlow;

    public ConverterViewModel(Application application) {
        super(application);
        Object obj;
        Object obj2;
        Object obj3;
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = new UserPreferences(application);
        // Finds the first category named length; checkNotNull throws if the catalog has none.
        Iterator it = ((Iterable) UnitCatalog.categories).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((ConverterData) obj).name.equals("length")) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Intrinsics.checkNotNull(obj);
        ConverterData converterData = (ConverterData) obj;
        // Repeats the same search twice, so the category, the default from unit and the default to
        // unit all come from the same length entry.
        Iterator it2 = ((Iterable) UnitCatalog.categories).iterator();
        while (true) {
            if (it2.hasNext()) {
                obj2 = it2.next();
                if (((ConverterData) obj2).name.equals("length")) {
                    break;
                }
            } else {
                obj2 = null;
                break;
            }
        }
        Intrinsics.checkNotNull(obj2);
        ConverterData converterData2 = (ConverterData) obj2;
        Iterator it3 = ((Iterable) UnitCatalog.categories).iterator();
        while (true) {
            if (it3.hasNext()) {
                obj3 = it3.next();
                if (((ConverterData) obj3).name.equals("length")) {
                    break;
                }
            } else {
                obj3 = null;
                break;
            }
        }
        Intrinsics.checkNotNull(obj3);
        ConverterData converterData3 = (ConverterData) obj3;
        // Both value strings start empty, so a convert call before any input just leaves toValue
        // as "".
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new ConverterUiState(converterData, converterData2.defaultFrom, converterData3.defaultTo, "", ""));
        this.uiState = state;
        // Outside code reads through the read-only StateFlow views; all writes go through the
        // mutable fields.
        this.uiStateFlow = FlowKt.asStateFlow(state);
        MutableStateFlow unitList = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.units = unitList;
        this.unitsFlow = FlowKt.asStateFlow(unitList);
        MutableStateFlow index = StateFlowKt.MutableStateFlow(0);
        this.selectedIndex = index;
        this.selectedIndexFlow = FlowKt.asStateFlow(index);
        // The two jobs are launched only after every flow field has been assigned, and they are
        // tied to viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadUnitsJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveSelectionJob(this, null));
    }

    public final void setConversion(ConverterData converterData, ConverterUnit converterUnit, ConverterUnit converterUnit2) {
        Intrinsics.checkNotNullParameter(converterUnit, "fromUnit");
        Intrinsics.checkNotNullParameter(converterUnit2, "toUnit");
        MutableStateFlow state = this.uiState;
        // Mask 56 keeps both value strings, so toValue is not recalculated for the new units until
        // convert runs.
        ConverterUiState updated = ConverterUiState.copy((ConverterUiState) state.getValue(), converterData, converterUnit, converterUnit2, null, 56);
        state.getClass();
        state.setValue(updated);
        Function3 function3 = this.listener;
        // The category name is read before the listener is checked, so converterData must be
        // non-null even when no listener is set.
        String str = converterData.name;
        if (function3 != null) {
            // The from unit is reported first, with TRUE, and the to unit second, with FALSE.
            function3.invoke(converterUnit, Boolean.TRUE, str);
        }
        Function3 function32 = this.listener;
        if (function32 != null) {
            function32.invoke(converterUnit2, Boolean.FALSE, str);
        }
    }

    public final void convert() {
        MutableStateFlow state = this.uiState;
        ConverterUiState converterUiState = (ConverterUiState) state.getValue();
        String str = converterUiState.fromValue;
        // An empty input or a lone decimal point produces an empty result without any parse
        // attempt.
        if (str.length() == 0 || str.equals(".")) {
            // Mask 47 keeps every field except toValue, which is set to "".
            ConverterUiState updated = ConverterUiState.copy(converterUiState, null, null, null, "", 47);
            state.getClass();
            state.setValue(updated);
            return;
        }
        try {
            // Parses fromValue as a double, converts it from fromUnit to toUnit using the category
            // name, and formats the result into toValue.
            ConverterUiState updated2 = ConverterUiState.copy(converterUiState, null, null, null, Converter.format(Converter.convert(Double.parseDouble(str), converterUiState.fromUnit, converterUiState.toUnit, converterUiState.category.name)), 47);
            state.getClass();
            state.setValue(updated2);
        } catch (NumberFormatException e) {
            ConverterUiState updated3 = ConverterUiState.copy(converterUiState, null, null, null, "", 47);
            state.getClass();
            state.setValue(updated3);
        }
    }

    public final void prioritizeUnit(ConverterUnit converterUnit) {
        Intrinsics.checkNotNullParameter(converterUnit, "unit");
        MutableStateFlow unitList = this.units;
        // Copies into a new list so the flow receives a new value; StateFlow compares by equals
        // and would not emit a mutated list that equals the current one.
        ArrayList reordered = new ArrayList((Collection) unitList.getValue());
        // Removes the first equal entry, if any, then inserts at index 0; for example [m, km, cm]
        // with km gives [km, m, cm], and a unit not in the list is simply added at the front.
        reordered.remove(converterUnit);
        reordered.add(0, converterUnit);
        unitList.getClass();
        unitList.setValue(reordered);
        // The flow already shows the new order before this job runs with the same list.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrioritizeUnitsJob(this, reordered, null));
    }
}
