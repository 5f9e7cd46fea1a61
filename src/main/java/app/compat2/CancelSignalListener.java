/*
 * Passes an Android cancellation signal on to one of two targets, chosen by kind. One target is an
 * input request, whose session is cancelled and then finished. The other is a deferred value,
 * which is completed with null.
 */
package app.compat2;

import android.os.CancellationSignal;

import kotlinx.coroutines.CompletableDeferred;

import request.CancelableRequest;

import session.InputSession;

import text.TextRange;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    // Selects what is cancelled: 0 = an input request, otherwise a scope holder.
    public final int kind;
    public final Object target;

    public CancelSignalListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                // Kind 0 accepts a null target and then does nothing. The session field is read
                // again before finish, so if cancel leaves it null, finish is skipped.
                CancelableRequest cancelableRequest = (CancelableRequest) this.target;
                if (cancelableRequest != null) {
                    InputSession cancelableInputSession = cancelableRequest.session;
                    if (cancelableInputSession != null) {
                        cancelableInputSession.cancel(TextRange.ZERO);
                    }
                    InputSession cancelableInputSession2 = cancelableRequest.session;
                    if (cancelableInputSession2 != null) {
                        cancelableInputSession2.finish(TextRange.ZERO);
                    }
                }
                return;
            // Any other kind casts the target to a deferred and completes it with null, which
            // resumes whatever awaits it. If the deferred is already complete, this has no effect.
            default:
                ((CompletableDeferred) this.target).complete(null);
                return;
        }
    }
}
