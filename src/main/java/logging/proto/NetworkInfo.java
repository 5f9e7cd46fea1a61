package logging.proto;

/**
 * The network a log event was recorded on. NetworkInfoData is the only implementation the
 * encoders accept.
 */
public interface NetworkInfo {
}
