/*
 * Works in one of two modes that kind fixes at construction. Kind 0 keeps a descriptor in value
 * and turns each written string into a literal that carries that descriptor. Kind 1 keeps the
 * owner's module in value and writes byte, short, int and long as unsigned decimal literals
 * through writePrimitive. Any write the active mode does not handle falls through to the
 * superclass, and getModule reads the module from whichever place that mode keeps it.
 */
package app.json.writer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonLiteral;
import encoding.AdImageHelper;
import modules.SizedCache;
import kotlin.jvm.internal.Intrinsics;

// Writes a single primitive into the owning tree builder under the given key.
public final class JsonTreeEncoder extends AdImageHelper {
	public final int kind;

	public final JsonTreeBuilder owner;

	public final String key;

	public final Object value;

	public JsonTreeEncoder(JsonTreeBuilder builder, String str, SerialDescriptor descriptor) {
		super();
		this.kind = 0;
		this.owner = builder;
		this.key = str;
		this.value = descriptor;
	}

	public JsonTreeEncoder(JsonTreeBuilder builder, String str) {
		super();
		this.kind = 1;
		this.owner = builder;
		this.key = str;
		this.value = builder.json.module;
	}

	@Override
	public void writeInt(int i) {
		switch (this.kind) {
			case 1:
				// Masking to 32 bits reads the int as unsigned, so -1 is written as 4294967295.
				writePrimitive(Long.toString(i & 0xffffffffL, 10));
				return;
			default:
				super.writeInt(i);
				return;
		}
	}

	@Override
	public void writeString(String s) {
		switch (this.kind) {
			case 0: {
				Intrinsics.checkNotNullParameter(s, "value");
				JsonLiteral literal = new JsonLiteral(s, false, (SerialDescriptor) this.value);
				owner.putElement(this.key, literal);
				return;
			}
			default:
				super.writeString(s);
				return;
		}
	}

	@Override
	public final SizedCache getModule() {
		// Kind 0 holds a descriptor in value, so its module comes from the owner's json instead.
		switch (this.kind) {
			case 0:
				return this.owner.json.module;
			default:
				return (SizedCache) this.value;
		}
	}

	@Override
	public void writeByte(byte b) {
		switch (this.kind) {
			case 1:
				// Masking reads the byte as unsigned, so -1 is written as 255.
				writePrimitive(String.valueOf(b & 0xff));
				return;
			default:
				super.writeByte(b);
				return;
		}
	}

	@Override
	public void writeLong(long l) {
		switch (this.kind) {
			case 1: {
				String s;
				if (l == 0L) {
					s = "0";
				} else if (l > 0L) {
					s = Long.toString(l, 10);
				} else {
					// negative values are printed as their unsigned decimal form
					char[] cs = new char[64];
					// Shifting right once before dividing by 5 gives the unsigned quotient by 10,
					// which signed division cannot; for -1 (2^64-1) it gives 1844674407370955161,
					// and the remainder line yields the last digit, 5.
					long quotient = (l >>> 1) / 5;
					long radix = 10;
					char forDigit = Character.forDigit((int) (l - quotient * radix), 10);
					int i = 63;
					cs[63] = forDigit;
					// Digits fill the buffer from the end backward, and 64 slots are more than the
					// 20 an unsigned long needs.
					for (; quotient > 0L; quotient /= radix) {
						i--;
						cs[i] = Character.forDigit((int) (quotient % radix), 10);
					}
					s = new String(cs, i, 64 - i);
				}
				writePrimitive(s);
				return;
			}
			default:
				super.writeLong(l);
				return;
		}
	}

	@Override
	public void writeShort(short s) {
		switch (this.kind) {
			case 1:
				// Masking reads the short as unsigned, so -1 is written as 65535.
				writePrimitive(String.valueOf(s & 0xffff));
				return;
			default:
				super.writeShort(s);
				return;
		}
	}

	public void writePrimitive(String str) {
		Intrinsics.checkNotNullParameter(str, "s");
		JsonLiteral value = new JsonLiteral(str, false, null);
		owner.putElement(this.key, value);
	}

}
