/*
 * Carries one EventSink reference fixed at construction.
 */
package holder;

import app.events.EventSink;

/** Holds the sink that events are sent to. */
public final class EventHolder {
    public final EventSink sink;

    public EventHolder(EventSink sink) {
        this.sink = sink;
    }
}
