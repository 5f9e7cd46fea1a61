package logging.proto;

/**
 * A payload of a log event, kept as clear and encrypted bytes. BlobData is the only implementation
 * the encoders accept.
 */
public interface Blob {
}
