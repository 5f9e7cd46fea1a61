/*
 * A click callback that assigns one unit to one of two unit slots in the converter state, then
 * recalculates and notifies. If the current category does not contain the unit, it searches
 * UnitCatalog.categories for the first category that does and switches to it together with the
 * unit. If no category contains the unit, the state is left as it is. Whenever the state changes,
 * the view model's listener, if set, receives the unit, the slot flag and the category id. convert
 * and then onDone run on every path.
 */
package app.ui.content;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.units.ConverterData;
import app.units.ConverterUnit;
import app.units.UnitCatalog;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;

public final class ToggleUnitAction implements Function0 {
    /**
     * True writes the unit into the first unit argument of ConverterUiState.copy and reports TRUE
     * to the listener. False writes the second unit argument and reports FALSE.
     */
    public final boolean selecting;
    public final ConverterViewModel state;
    public final ConverterUnit unit;
    public final Function0 onDone;

    public ToggleUnitAction(boolean z, ConverterViewModel categoryViewModel, ConverterUnit converterUnit, Function0 bannerPaidEventCallback) {
        this.selecting = z;
        this.state = categoryViewModel;
        this.unit = converterUnit;
        this.onDone = bannerPaidEventCallback;
    }

    @Override // functions.BannerPaidEventCallback
    public final Object invoke() {
        if (this.selecting) {
            ConverterViewModel categoryViewModel = this.state;
            final ConverterUnit unit = this.unit;
            // A null unit throws here, before any state is read.
            Intrinsics.checkNotNullParameter(unit, "unit");
            MutableStateFlow mutableStateFlow = categoryViewModel.uiState;
            ConverterUiState screenState = (ConverterUiState) mutableStateFlow.getValue();
            // Membership is checked against the units of the category currently held in state.
            boolean zContains = screenState.category.units.contains(unit);
            if (!zContains) {
                Iterator it = ((Iterable) UnitCatalog.categories).iterator();
                Object next;
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    // The first category in catalog order that lists the unit is chosen.
                    if (((ConverterData) next).units.contains(unit)) {
                        break;
                    }
                }
                ConverterData converterData2 = (ConverterData) next;
                if (converterData2 != null) {
                    // Mask 60 (binary 111100) leaves bits 0 and 1 clear. Under Kotlin's
                    // copy-with-defaults convention, the new category and the unit therefore
                    // replace their fields, and the rest are kept.
                    mutableStateFlow.setValue(ConverterUiState.copy(screenState, converterData2, unit, null, null, 60));
                    Function3 function3 = categoryViewModel.listener;
                    if (function3 != null) {
                        function3.invoke(unit, Boolean.TRUE, converterData2.id);
                    }
                }
            } else {
                // Mask 61 differs from 60 only in bit 0, so the category is kept and only the unit
                // field changes.
                mutableStateFlow.setValue(ConverterUiState.copy(screenState, null, unit, null, null, 61));
                Function3 function3 = categoryViewModel.listener;
                if (function3 != null) {
                    function3.invoke(unit, Boolean.TRUE, screenState.category.id);
                }
            }
            // This runs even when no category holds the unit and the state was not changed.
            categoryViewModel.convert();
        } else {
            ConverterViewModel categoryViewModel2 = this.state;
            final ConverterUnit unit2 = this.unit;
            Intrinsics.checkNotNullParameter(unit2, "unit");
            MutableStateFlow mutableStateFlow2 = categoryViewModel2.uiState;
            ConverterUiState screenState2 = (ConverterUiState) mutableStateFlow2.getValue();
            boolean zContains2 = screenState2.category.units.contains(unit2);
            if (!zContains2) {
                Iterator it2 = ((Iterable) UnitCatalog.categories).iterator();
                Object next2;
                while (true) {
                    if (!it2.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = it2.next();
                    if (((ConverterData) next2).units.contains(unit2)) {
                        break;
                    }
                }
                ConverterData converterData3 = (ConverterData) next2;
                if (converterData3 != null) {
                    // Mask 58 (binary 111010) keeps the second field, so the new category and the
                    // unit in the third position are applied.
                    mutableStateFlow2.setValue(ConverterUiState.copy(screenState2, converterData3, null, unit2, null, 58));
                    Function3 function32 = categoryViewModel2.listener;
                    if (function32 != null) {
                        function32.invoke(unit2, Boolean.FALSE, converterData3.id);
                    }
                }
            } else {
                // Mask 59 (binary 111011) applies only the unit in the third position.
                mutableStateFlow2.setValue(ConverterUiState.copy(screenState2, null, null, unit2, null, 59));
                Function3 function32 = categoryViewModel2.listener;
                if (function32 != null) {
                    function32.invoke(unit2, Boolean.FALSE, screenState2.category.id);
                }
            }
            categoryViewModel2.convert();
        }
        // Called after the conversion, on both branches.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
