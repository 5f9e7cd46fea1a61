/*
 * Mutable holder for the current session of a cancellable text request.
 */
package request;

import session.InputSession;

/**
 * A request for text input that can be cancelled; session is the input session it started, null
 * while none is running.
 */
public final class CancelableRequest {
    public InputSession session;
}
