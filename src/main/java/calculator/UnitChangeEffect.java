/*
 * Runs synchronously when invoked: it reads the from-unit of the captured uiState and, if one is
 * set, walks UnitCatalog.categories in order and stores the name of the first category whose units
 * contain it. Because uiState is captured at construction, a newer state is only seen through a
 * new instance.
 */
package calculator;

import androidx.compose.runtime.MutableState;

import app.calculator.CalculatorUiState;
import app.units.ConverterData;
import app.units.ConverterUnit;
import app.units.UnitCatalog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The converter display's effect, run when its units change: the unit category shown in the unit
 * sheet follows the category of the unit converted from. It never suspends. With no unit, or a unit
 * that no category of UnitCatalog holds, the category stays as it is.
 */
public final class UnitChangeEffect implements Function2 {
    public final CalculatorUiState uiState;
    public final MutableState unitCategory;

    public UnitChangeEffect(CalculatorUiState uiState, MutableState unitCategory, Continuation completion) {
        this.uiState = uiState;
        this.unitCategory = unitCategory;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ConverterUnit fromUnit = this.uiState.converterFromUnit;
        if (fromUnit != null) {
            // The first matching category wins, so a unit listed in two categories always selects
            // the earlier one.
            for (ConverterData category : UnitCatalog.categories) {
                if (category.units.contains(fromUnit)) {
                    // Writing to the MutableState notifies every composition that reads
                    // unitCategory.
                    this.unitCategory.setValue(category.name);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
