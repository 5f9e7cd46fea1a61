/*
 * Holds the event list by reference; later changes to that list show here.
 */
package logging.proto;

import java.util.List;

public final class LogRequestData implements LogRequest {

    public final List<LogEvent> logEvents;

    public LogRequestData(List<LogEvent> logEvents) {
        this.logEvents = logEvents;
    }
}
