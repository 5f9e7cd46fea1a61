package logging.proto;

/**
 * One logged event. LogEventData is the only implementation the encoders accept.
 */
public interface LogEvent {
}
