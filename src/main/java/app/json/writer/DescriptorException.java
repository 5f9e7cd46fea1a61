/*
 * Final SerializationException subtype that passes its message straight to the superclass.
 */
package app.json.writer;

public final class DescriptorException extends SerializationException {

    public DescriptorException(String message) {
        super(message);
    }

}
