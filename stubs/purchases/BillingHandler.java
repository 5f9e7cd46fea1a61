// Stand-in for a Google Play Billing internal (the client's request executor), under the name the merged code calls:
// no registry serves that library. Requests wait in order for the service connection to take them.
package purchases;

import java.util.ArrayDeque;

/** Queues billing requests (history queries, consumes, purchase flows) for the service connection. */
public class BillingHandler {
    /** One queued request: what it is, its parameters and who gets the answer. */
    public static final class Request {
        public final String type;
        public final Object params;
        public final Object listener;

        Request(String type, Object params, Object listener) {
            this.type = type;
            this.params = params;
            this.listener = listener;
        }
    }

    public final ArrayDeque<Request> pending = new ArrayDeque<>();

    public synchronized void queryHistory(Object params, Object listener) {
        this.pending.add(new Request("queryHistory", params, listener));
    }

    public synchronized void consume(Object listener, ConsumeParams params) {
        this.pending.add(new Request("consume", params, listener));
    }

    public synchronized void launchPurchase(Object request, Object listener) {
        this.pending.add(new Request("launchPurchase", request, listener));
    }

    /** The next request for the connection to run, or null. */
    public synchronized Request next() {
        return this.pending.poll();
    }
}
