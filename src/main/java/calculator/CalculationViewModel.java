package calculator;

import androidx.lifecycle.ViewModel;

import app.components.ComponentHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the calculator history: its list and the removal of entries go through the
 * history repository.
 */
public final class CalculationViewModel extends ViewModel {
    public final ComponentHelper repository;

    public CalculationViewModel(ComponentHelper repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
