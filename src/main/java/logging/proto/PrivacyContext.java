package logging.proto;

/**
 * Privacy context of a log event. PrivacyContextData is the only implementation the encoders
 * accept.
 */
public interface PrivacyContext {
}
