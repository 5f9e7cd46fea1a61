// The calculator history as the screens read it: the stored entries (HistoryDao) mapped to the
// history UI state, for the Java view model that exposes it.
@file:JvmName("HistoryStates")

package calculator

import app.components.ComponentHelper
import app.units.Calculation
import history.HistoryDao
import history.HistoryUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import model.HistoryItem

/**
 * Every stored entry as a history item, in the order the store gives them; an entry saved by the
 * converter (type "converter") is marked as a conversion. Until the store answers, and while no
 * one collects, the state is the empty history.
 */
fun historyState(repository: ComponentHelper, scope: CoroutineScope): StateFlow<HistoryUiState> =
    (repository.source as HistoryDao).observeAll()
        .map { entries ->
            HistoryUiState(entries.map { entry ->
                HistoryItem(entry.id, Calculation(entry.expression, entry.result), entry.type == "converter", false, null)
            })
        }
        .stateIn(scope, SharingStarted.WhileSubscribed(5000), HistoryUiState())
