/*
 * Accepts serializable events tagged with an integer sink id, plus a flush request.
 */
package app.events;

import java.io.Serializable;

public interface EventSink {

    void sendEvent(int sinkId, Serializable event);

    void flush();

}
