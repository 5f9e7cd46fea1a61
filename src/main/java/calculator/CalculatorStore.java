/*
 * Holds query's latest output in rows, a state flow whose initial value is the empty list. Because
 * it is a state flow, writing a list equal to the current one notifies no collector.
 */
package calculator;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps what the calculator database query last returned in rows (empty until the first run).
 * query is the suspending database read (called with the continuation only); DatabaseQuery runs
 * it in the view model's scope.
 */
public final class CalculatorStore extends ViewModel {
    public final Function1 query;
    public final MutableStateFlow rows = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

    public CalculatorStore(Function1 query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }
}
