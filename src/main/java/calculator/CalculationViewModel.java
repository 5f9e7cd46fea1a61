/*
 * Builds the history state once, at construction, from the repository and this view model's scope,
 * so the shared flow's collection ends when that scope is cancelled.
 */
package calculator;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.StateFlow;

import app.components.ComponentHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the calculator history: its list and the removal of entries go through the
 * history repository.
 */
public final class CalculationViewModel extends ViewModel {
    public final ComponentHelper repository;
    /** The stored history (HistoryUiState), while the view model lives. */
    public final StateFlow state;

    public CalculationViewModel(ComponentHelper repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // historyState casts the repository's source to HistoryDao, so a repository backed by
        // anything else fails here rather than on first read.
        this.state = HistoryStates.historyState(repository, ViewModelKt.getViewModelScope(this));
    }
}
