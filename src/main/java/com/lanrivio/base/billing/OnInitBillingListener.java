/*
 * Adds a listener to the client's initListeners or takes it out again. A kind-0 task and a later
 * task of another kind for the same listener undo each other.
 */
package com.lanrivio.base.billing;

/**
 * Runs on the main thread. Kind 0 registers the listener with the client (once) and, when the
 * client is already initialized, releases it at once; any other kind unregisters it.
 */
public final class OnInitBillingListener implements Runnable {
    public final BillingClient client;
    public final BillingTeardown listener;
    public final int kind;

    public OnInitBillingListener(BillingClient client, BillingTeardown listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 0) {
            this.client.initListeners.remove(this.listener);
            return;
        }
        // The contains check stops repeated kind-0 runs from adding the same listener twice.
        if (!this.client.initListeners.contains(this.listener)) {
            this.client.initListeners.add(this.listener);
        }
        // Without this, a listener added after setup had finished would wait for the next
        // successful setup, so it is released here at once.
        if (this.client.isInitialized) {
            this.listener.release();
        }
    }
}
