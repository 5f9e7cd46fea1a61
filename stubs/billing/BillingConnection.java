// Stand-in for a Google Play Billing internal (the service connection of the client), under the name the
// merged code calls.
package billing;

/** Connection to the billing service; the setup result goes to the waiting listener once. */
public class BillingConnection {
    /** Receives the setup result. */
    public interface SetupListener {
        void onSetupFinished(BillingOutcome outcome);
    }

    public final BillingClientCore client;
    public SetupListener listener;

    public BillingConnection(BillingClientCore client, SetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Hands {@code outcome} to the waiting listener and forgets it. */
    public synchronized void deliver(BillingOutcome outcome) {
        SetupListener waiting = this.listener;
        this.listener = null;
        if (waiting != null) {
            waiting.onSetupFinished(outcome);
        }
    }
}
