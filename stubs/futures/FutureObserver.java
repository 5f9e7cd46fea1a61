// Stand-in for an androidx.concurrent futures internal, under the name the merged code calls: the
// served jar keeps it private.
package futures;

/**
 * Settles a future from a job: done is set on the first attempt, and state, subscription and
 * deferred are dropped once the future is settled.
 */
public final class FutureObserver {
    public boolean done;
    public FutureState state;
    public Object subscription;
    public Object deferred;

    public FutureObserver(FutureState state, Object subscription, Object deferred) {
        this.state = state;
        this.subscription = subscription;
        this.deferred = deferred;
    }
}
