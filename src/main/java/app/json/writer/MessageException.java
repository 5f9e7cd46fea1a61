/*
 * Serialization failure built from a message, which is checked for null right after the superclass
 * constructor.
 */
package app.json.writer;

public final class MessageException extends SerializationException {
    public MessageException(String message) {
        super(message);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    }
}
