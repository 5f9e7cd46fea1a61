package logging.proto;

/**
 * Delivery quality settings of a log event. QosInfoData is the only implementation the encoders
 * accept.
 */
public interface QosInfo {
}
