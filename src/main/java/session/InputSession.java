/*
 * Two-method contract for ending a text input session with a selection range.
 */
package session;

import text.TextRange;

/**
 * A running text input session; a cancellation cancels it and then finishes it, each with the
 * range to leave selected.
 */
public interface InputSession {
    void cancel(TextRange range);

    void finish(TextRange range);
}
