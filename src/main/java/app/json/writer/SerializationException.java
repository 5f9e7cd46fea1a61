/*
 * Base exception here, built from a message or from an index; for example, index 3 gives "An
 * unknown field for index 3".
 */
package app.json.writer;

public class SerializationException extends kotlinx.serialization.SerializationException {
    public SerializationException(final String message) {
        super(message);
    }

    public SerializationException(int index) {
        super("An unknown field for index " + index);
    }
}
