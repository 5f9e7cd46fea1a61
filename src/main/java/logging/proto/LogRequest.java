package logging.proto;

/**
 * A batch of log events sent in one request. LogRequestData is the only implementation the
 * encoders accept.
 */
public interface LogRequest {
}
