/*
 * Handles a unit picked in the converter. It first writes the picked category id into the shared
 * selection state. It then launches a coroutine on the view model's scope that sets either the
 * "from" unit or the "to" unit, chosen by the boolean argument.
 */
package app.calculator;

import app.units.ConverterUnit;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class CategorySelectionHandler implements Function3 {
    public final CalculatorViewModel viewModel;
    public final MutableState selectedCategory;

    public CategorySelectionHandler(CalculatorViewModel calculatorViewModel, MutableState mutableState) {
        this.viewModel = calculatorViewModel;
        this.selectedCategory = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConverterUnit unit = (ConverterUnit) obj;
        boolean isFromUnit = ((Boolean) obj2).booleanValue();
        String categoryId = (String) obj3;
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        MutableState mutableState = this.selectedCategory;
        // The state is written only when the id differs, so picking a unit in the current category
        // writes nothing.
        if (!Intrinsics.areEqual((String) mutableState.getValue(), categoryId)) {
            mutableState.setValue(categoryId);
        }
        CalculatorViewModel calculatorViewModel = this.viewModel;
        // True sends the unit and category to the "from" side, false sends them to the "to" side;
        // both run asynchronously on the view model scope.
        if (isFromUnit) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(calculatorViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectFromUnitCoroutine(calculatorViewModel, unit, categoryId, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(calculatorViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectToUnitCoroutine(calculatorViewModel, unit, categoryId, null));
        }
        return Unit.INSTANCE;
    }
}
