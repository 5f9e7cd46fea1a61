package app.json.writer;

import A9.w_2;

/**
 * A writer of JSON data.
 */
public final class QuotedJsonWriter extends JsonWriter {
    public final boolean quoted;

    /**
     * Initializes a new instance of the {@link QuotedJsonWriter} class.
     *
     * @param stringBuilder The target string builder.
     * @param quoted        Whether JSON strings should be always quoted.
     */
    public QuotedJsonWriter(w_2 stringBuilder, boolean quoted) {
        super(stringBuilder);

        this.quoted = quoted;
    }

    /**
     * When quoted is false, the value is written without quotes or escaping.
     */
    @Override
    public final void writeString(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");

        if (quoted)
            super.writeString(value);
        else
            writeRaw(value);
    }
}
