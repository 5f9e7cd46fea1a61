package app.calculator;

import model.ConversionUnit;

/**
 * Handles a unit pick from the category sheet. The boolean tells whether the picked unit is the
 * source unit, and the string is the category it came from.
 */
public final class CategorySelectionHandler implements X8.f_2 {
    public final CalculatorViewModel viewModel;
    public final V.X_2 selectedCategory;

    public CategorySelectionHandler(CalculatorViewModel calculatorViewModel, V.X_2 mutableState) {
        this.viewModel = calculatorViewModel;
        this.selectedCategory = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        ConversionUnit unit = (ConversionUnit) obj;
        boolean isFromUnit = ((Boolean) obj2).booleanValue();
        String categoryId = (String) obj3;
        Y8.k.e(unit, "unit");
        Y8.k.e(categoryId, "categoryId");
        V.X_2 mutableState = this.selectedCategory;
        // The category state is only written when it actually differs, which avoids an extra state
        // change and recomposition.
        if (!Y8.k.a((String) mutableState.getValue(), categoryId)) {
            mutableState.setValue(categoryId);
        }
        CalculatorViewModel calculatorViewModel = this.viewModel;
        // The pick is applied in the view model scope, so it is not tied to the lifetime of the
        // sheet.
        if (isFromUnit) {
            k9.z_2.x(androidx.lifecycle.d0_2.h(calculatorViewModel), null, null, new SelectFromUnitCoroutine(calculatorViewModel, unit, categoryId, null), 3);
        } else {
            k9.z_2.x(androidx.lifecycle.d0_2.h(calculatorViewModel), null, null, new SelectToUnitCoroutine(calculatorViewModel, unit, categoryId, null), 3);
        }
        return K8.B.a;
    }
}
