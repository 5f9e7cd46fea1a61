package app.json.writer;

/**
 * The message must not be null.
 */
public final class MessageException extends SerializationException {
    public MessageException(String message) {
        super(message);
        Y8.k.e(message, "message");
    }
}
