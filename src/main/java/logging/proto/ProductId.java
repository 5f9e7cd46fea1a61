package logging.proto;

/**
 * The product a log event is associated with. ProductIdData is the only implementation the
 * encoders accept.
 */
public interface ProductId {
}
