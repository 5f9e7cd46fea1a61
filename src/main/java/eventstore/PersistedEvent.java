/*
 * Pairs a stored event with its database row id and the transport context it belongs to, as an
 * immutable value whose equality and hash cover all three fields.
 */
package eventstore;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext ctx, EventInternal event) {
        this.id = id;
        this.transportContext = ctx;
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) other;
            // Ids must match, and the context and the event must each be equal by their own
            // equals.
            return this.id == that.id
                    && this.transportContext.equals(that.transportContext)
                    && this.event.equals(that.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long x = this.id;
        // Uses the same hashing scheme as EventStoreConfig: the id's halves are xored, then the
        // context and event hashes are mixed in with the multiplier 1000003.
        int h = (1000003) ^ ((int) (x ^ (x >>> 32)));
        h = h * 1000003 ^ this.transportContext.hashCode();
        h = h * 1000003 ^ this.event.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + id
                + ", transportContext=" + transportContext
                + ", event=" + event + "}";
    }
}
