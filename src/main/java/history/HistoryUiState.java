/*
 * Immutable holder for the history list, with value-based equals, hashCode and toString over that
 * list.
 */
package history;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the history sheet and drawer show: the saved calculations (model.HistoryItem), in the order
 * the history view model emits them.
 */
public final class HistoryUiState {
    public final List entries;

    /** The state before the history is loaded: no entries. */
    public HistoryUiState() {
        // The no-argument form starts with an empty list.
        this(CollectionsKt.emptyList());
    }

    public HistoryUiState(List entries) {
        // Null is rejected, so entries is never null in equals and hashCode.
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        // Two states with equal lists compare equal, even if they are different objects.
        return this == other || (other instanceof HistoryUiState && this.entries.equals(((HistoryUiState) other).entries));
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public String toString() {
        return "HistoryUiState(entries=" + this.entries + ")";
    }
}
