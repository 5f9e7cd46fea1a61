/*
 * Mutable holder of one transport event's fields: callers assign the public fields in any order,
 * then build() copies them onto an EventInternal.Builder and returns the built event. Every
 * autoMetadata entry becomes a metadata pair. Each key and value must be a String, or the cast
 * throws.
 */
package events;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Iterator;
import java.util.Map;

/**
 * The fields of one transport event as they are read back from the event store, filled one by
 * one; build() makes the event. Unset optional fields stay null.
 */
public final class EventInternalBuilder {
    public Map autoMetadata;
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public EncodedPayload encodedPayload;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

    /**
     * No field is checked here; the library builder's build() decides what a missing value means.
     * code and productId stay null when they were never assigned.
     */
    public EventInternal build() {
        EventInternal.Builder builder = EventInternal.builder()
                .setTransportName(this.transportName)
                .setEventMillis(this.eventMillis)
                .setUptimeMillis(this.uptimeMillis)
                .setEncodedPayload(this.encodedPayload)
                .setCode(this.code)
                .setProductId(this.productId)
                .setPseudonymousId(this.pseudonymousId)
                .setExperimentIdsClear(this.experimentIdsClear)
                .setExperimentIdsEncrypted(this.experimentIdsEncrypted);
        // A null map adds no metadata; otherwise entries are added in the map's iteration order.
        if (this.autoMetadata != null) {
            Iterator it = this.autoMetadata.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                builder.addMetadata((String) entry.getKey(), (String) entry.getValue());
            }
        }
        return builder.build();
    }
}
