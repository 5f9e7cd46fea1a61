/*
 * Adapts a protobuf writer to Firebase's ValueEncoderContext, so a value encoder can write one
 * primitive, string or byte array into the field currently set on this context. Each add first
 * enforces the one-value rule, then passes the value, the current field and the inline flag to the
 * writer, and returns this context.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.c_2;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueEncoderContext {
    public final c_2 protoWriter;
    /**
     * Set by checkAndMark on the first add. While it stays true, any further add throws.
     */
    public boolean hasValue = false;
    public boolean inline = false;
    /**
     * The field and inline values are read on each add, so they must be set before the value
     * encoder runs.
     */
    public FieldDescriptor field;

    public ProtoValueEncoderContext(c_2 protoWriter) {
        this.protoWriter = protoWriter;
    }

    /**
     * Enforces one value per context. The first call sets hasValue, and any later call throws
     * EncodingException before anything is written.
     */
    public final void checkAndMark() {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.hasValue = true;
        }
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        checkAndMark();
        c_2 writer = this.protoWriter;
        FieldDescriptor field = this.field;
        boolean inline = this.inline;
        writer.e(field, value, inline);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] value) throws IOException {
        checkAndMark();
        c_2 writer = this.protoWriter;
        FieldDescriptor field = this.field;
        boolean inline = this.inline;
        writer.e(field, value, inline);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        checkAndMark();
        c_2 writer = this.protoWriter;
        FieldDescriptor field = this.field;
        // A boolean is written as the int 1 or 0, through the same writer method that add(int)
        // uses.
        int intValue = value ? 1 : 0;
        boolean inline = this.inline;
        writer.c(field, intValue, inline);
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        checkAndMark();
        c_2 writer = this.protoWriter;
        FieldDescriptor field = this.field;
        boolean inline = this.inline;
        writer.a(field, value, inline);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        checkAndMark();
        c_2 writer = this.protoWriter;
        FieldDescriptor field = this.field;
        boolean inline = this.inline;
        writer.c(field, value, inline);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        checkAndMark();
        c_2 writer = this.protoWriter;
        FieldDescriptor field = this.field;
        boolean inline = this.inline;
        writer.d(field, value, inline);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        checkAndMark();
        c_2 writer = this.protoWriter;
        FieldDescriptor field = this.field;
        boolean inline = this.inline;
        writer.b(field, value, inline);
        return this;
    }
}
