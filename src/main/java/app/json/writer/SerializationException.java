package app.json.writer;

public class SerializationException extends u9.g_2 {
    public SerializationException(final String message) {
        super(message);
    }

    /**
     * Builds the message from the unknown index.
     */
    public SerializationException(int index) {
        super(h1.a_2.j(index, "An unknown field for index "));
    }
}
