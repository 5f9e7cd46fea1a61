// Stand-in for kotlinx.serialization's AbstractEncoder, under the renamed name the merged code
// calls: an encoder whose serializers module the subclass supplies through getModule(), and whose
// primitive encode calls arrive at the write methods the merged code overrides. A write method not
// overridden falls back to AbstractEncoder, which refuses the value.
package encoding;

import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.modules.SerializersModule;

import modules.SizedCache;

public abstract class AdImageHelper extends AbstractEncoder {

    /** The serializers module of the format being written. */
    public abstract SizedCache getModule();

    @Override
    public SerializersModule getSerializersModule() {
        return this.getModule().serializersModule;
    }

    public void writeByte(byte value) {
        super.encodeByte(value);
    }

    public void writeShort(short value) {
        super.encodeShort(value);
    }

    public void writeInt(int value) {
        super.encodeInt(value);
    }

    public void writeLong(long value) {
        super.encodeLong(value);
    }

    public void writeString(String value) {
        super.encodeString(value);
    }

    @Override
    public void encodeByte(byte value) {
        this.writeByte(value);
    }

    @Override
    public void encodeShort(short value) {
        this.writeShort(value);
    }

    @Override
    public void encodeInt(int value) {
        this.writeInt(value);
    }

    @Override
    public void encodeLong(long value) {
        this.writeLong(value);
    }

    @Override
    public void encodeString(String value) {
        this.writeString(value);
    }
}
