package logging.proto;

/**
 * Describes the client that sends a log request. ClientInfoData is the only implementation the
 * encoders accept.
 */
public interface ClientInfo {
}
