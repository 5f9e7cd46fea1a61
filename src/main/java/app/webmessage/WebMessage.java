package app.webmessage;

import app.hashing.HashUtils;

import java.util.Objects;

/**
 * This class represents a message that can be posted through WebViews.
 */
public final class WebMessage {

    /**
     * type is 0 for a String message and 1 for a byte-array message; getString reads it to reject
     * the wrong accessor.
     */
    public final int type; public final String stringValue;

    /**
     * Create a WebMessage from a String representation of the message.
     */
    public WebMessage(String data) {
        stringValue = data;
        type = 0;
    }

    /**
     * Create a WebMessage from a byte array representation of the message.
     */
    public WebMessage(byte[] data) {
        // A null array fails here; the array's contents are never kept, only the type tag.
        Objects.requireNonNull(data);
        stringValue = null;
        type = 1;
    }

    /**
     * Getter for the String representation of the message data.
     */
    public final String getString() {
        // Only String messages may be read as a String; an ArrayBuffer message throws
        // IllegalStateException instead of returning null.
        if (type != 0) {
            StringBuilder sb = new StringBuilder();
            int i = type; sb.append(i != 0 ? i != 1 ? "Unknown" : "ArrayBuffer" : "String");
            throw new IllegalStateException(HashUtils.joinParts(
                    new StringBuilder("Wrong data accessor type detected. "), sb.toString(), " expected, but got ", "String"));
        }
        return stringValue;
    }

}
