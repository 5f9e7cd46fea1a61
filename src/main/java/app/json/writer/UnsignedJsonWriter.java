package app.json.writer;

import A9.w_2;

/**
 * A writer of JSON data for unsigned integer numbers.
 */
public final class UnsignedJsonWriter extends JsonWriter {
    /**
     * Whether unsigned integers should be always quoted.
     */
    public final boolean quoted;

    /**
     * Initializes a new instance of the {@link UnsignedJsonWriter} type.
     *
     * @param stringBuilder The target string builder.
     * @param quoted        Whether unsigned integers should always be quoted.
     */
    public UnsignedJsonWriter(w_2 stringBuilder, boolean quoted) {
        super(stringBuilder);

        this.quoted = quoted;
    }

    /**
     * Reads the byte as unsigned, so (byte) -1 is written as 255.
     */
    @Override
    public final void writeByte(byte value)
    {
        final var unsignedValue = Byte.toUnsignedInt(value);
        if (quoted)
            writeString(String.valueOf(unsignedValue));
        else
            writeRaw(String.valueOf(unsignedValue));
    }

    @Override
    public final void writeShort(short value) {
        // (short) -1 is written as 65535.
        final var unsignedValue = String.valueOf(Short.toUnsignedInt(value));
        if (quoted)
            writeString(unsignedValue);
        else
            writeRaw(unsignedValue);
    }

    @Override
    public final void writeInt(int value) {
        // Widens to long so that (int) -1 is written as 4294967295.
        final var unsignedValue = Integer.toUnsignedLong(value);
        if (quoted)
            writeString(Long.toUnsignedString(unsignedValue));
        else
            writeRaw(Long.toUnsignedString(unsignedValue));
    }

    @Override
    public final void writeLong(long value) {
        // (long) -1 is written as 18446744073709551615.
        final var unsignedValue = Long.toUnsignedString(value);
        if (quoted)
            writeString(unsignedValue);
        else
            writeRaw(unsignedValue);
    }
}
