/*
 * UI state that carries an error message. Equality is by value of that message, so two errors with
 * the same text compare equal, and a StateFlow holding one does not re-emit when an identical one
 * is set.
 */
package app.controlcenter.main;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends UiState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorState)) {
            return false;
        } else {
            ErrorState state = (ErrorState) other;
            if (!Intrinsics.areEqual(this.message, state.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // For a message of Timeout this produces Error(message=Timeout).
        StringBuilder builder = new StringBuilder("Error(message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}
