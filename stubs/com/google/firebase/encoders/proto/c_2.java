// Stand-in for a Firebase encoders-proto internal (its package-private protobuf data writer), under
// the minified name the merged code calls: writes single scalar fields in protobuf wire format,
// each under the tag of its field's @Protobuf annotation.
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class c_2 {
    private static final int WIRE_VARINT = 0;
    private static final int WIRE_FIXED64 = 1;
    private static final int WIRE_LENGTH_DELIMITED = 2;
    private static final int WIRE_FIXED32 = 5;

    public final OutputStream output;

    public c_2(OutputStream output) {
        this.output = output;
    }

    /** Writes a double; with skipDefault a zero is left out. */
    public c_2 a(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        writeVarInt32((getTag(field) << 3) | WIRE_FIXED64);
        writeFixed64(Double.doubleToRawLongBits(value));
        return this;
    }

    /** Writes a float; with skipDefault a zero is left out. */
    public c_2 b(FieldDescriptor field, float value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        writeVarInt32((getTag(field) << 3) | WIRE_FIXED32);
        writeFixed32(Float.floatToRawIntBits(value));
        return this;
    }

    /** Writes an int in the field's int encoding; with skipDefault a zero is left out. */
    public c_2 c(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        Protobuf protobuf = getProtobuf(field);
        switch (protobuf.intEncoding()) {
            case SIGNED:
                writeVarInt32((protobuf.tag() << 3) | WIRE_VARINT);
                writeVarInt32((value << 1) ^ (value >> 31));
                break;
            case FIXED:
                writeVarInt32((protobuf.tag() << 3) | WIRE_FIXED32);
                writeFixed32(value);
                break;
            default:
                writeVarInt32((protobuf.tag() << 3) | WIRE_VARINT);
                // A negative int goes out sign-extended, as ten bytes.
                writeVarInt64(value);
                break;
        }
        return this;
    }

    /** Writes a long in the field's int encoding; with skipDefault a zero is left out. */
    public c_2 d(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        Protobuf protobuf = getProtobuf(field);
        switch (protobuf.intEncoding()) {
            case SIGNED:
                writeVarInt32((protobuf.tag() << 3) | WIRE_VARINT);
                writeVarInt64((value << 1) ^ (value >> 63));
                break;
            case FIXED:
                writeVarInt32((protobuf.tag() << 3) | WIRE_FIXED64);
                writeFixed64(value);
                break;
            default:
                writeVarInt32((protobuf.tag() << 3) | WIRE_VARINT);
                writeVarInt64(value);
                break;
        }
        return this;
    }

    /**
     * Writes a string (as UTF-8) or a byte array as a length-delimited field; null writes nothing,
     * and with skipDefault an empty value is left out too.
     */
    public c_2 e(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        }
        byte[] bytes;
        if (value instanceof CharSequence) {
            bytes = value.toString().getBytes(StandardCharsets.UTF_8);
        } else if (value instanceof byte[]) {
            bytes = (byte[]) value;
        } else {
            // Unlike the real encoder, which also writes numbers, booleans, collections, maps,
            // enums and objects with a registered encoder through this path, this stub throws for
            // anything but text or a byte array.
            throw new EncodingException("No encoder for " + value.getClass());
        }
        if (skipDefault && bytes.length == 0) {
            return this;
        }
        writeVarInt32((getTag(field) << 3) | WIRE_LENGTH_DELIMITED);
        writeVarInt32(bytes.length);
        this.output.write(bytes);
        return this;
    }

    private static Protobuf getProtobuf(FieldDescriptor field) {
        Protobuf protobuf = field.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf;
    }

    private static int getTag(FieldDescriptor field) {
        return getProtobuf(field).tag();
    }

    private void writeVarInt32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            this.output.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.output.write(value & 0x7F);
    }

    private void writeVarInt64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            this.output.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.output.write((int) value & 0x7F);
    }

    private void writeFixed32(int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            this.output.write((value >>> (8 * i)) & 0xFF);
        }
    }

    private void writeFixed64(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            this.output.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }
}
