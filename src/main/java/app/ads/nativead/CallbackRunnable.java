/*
 * Adapts an AdCallback to a Runnable: run simply calls onComplete on the stored callback, and the
 * kind value is stored but never read by run.
 */
package app.ads.nativead;

import app.ads.screen.AdCallback;

public final class CallbackRunnable implements Runnable {
    public final AdCallback callback;
    public final int kind;

    public CallbackRunnable(AdCallback $callback, int kind) {
        this.kind = kind;
        this.callback = $callback;
    }

    @Override
    public final void run() {
        this.callback.onComplete();
    }
}
