/*
 * Adapts an Android OutcomeReceiver callback to a coroutine continuation. The object's own
 * AtomicBoolean value is the shared "outcome received" flag, and only the first onResult or
 * onError flips it from false to true.
 */
package app.compat;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

// Resumes the continuation at most once.
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final CancellableContinuation continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable th) {
        if (compareAndSet(false, true)) {
            // The Throwable is wrapped with createFailure, so the continuation resumes with a
            // failed Result rather than a plain value.
            this.continuation.resumeWith(ResultKt.createFailure(th));
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    public final String toString() {
        // Reports the flag, so true means a result or error has already been delivered.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
