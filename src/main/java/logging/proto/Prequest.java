package logging.proto;

/**
 * The request context inside a privacy context. PrequestData is the only implementation the
 * encoders accept.
 */
public interface Prequest {
}
