/*
 * Pairs a suspending loader with a state flow that starts as an empty list; ContentSuspendAction
 * calls loader with itself as the continuation and writes the result into state.
 */
package app.ui.content;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds one list of content in state (empty until loaded). loader is the suspending source of the
 * list (called with the continuation only); a reload clears state and runs ContentSuspendAction.
 */
public final class ContentViewModel extends ViewModel {
    public final Function1 loader;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

    public ContentViewModel(Function1 loader) {
        // A null loader fails here at construction rather than later inside the coroutine.
        Intrinsics.checkNotNullParameter(loader, "loader");
        this.loader = loader;
    }
}
