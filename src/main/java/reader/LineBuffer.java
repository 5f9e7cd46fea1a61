/*
 * Growable byte buffer that decodes its accumulated bytes as one line, using the owning reader's
 * charset.
 */
package reader;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Tampon où LineReader concatène une ligne lue sur plusieurs buffers. toString() décode les
 * octets accumulés avec le charset du lecteur ; un '\r' final est gardé (voir LineReader.readLine).
 */
public final class LineBuffer extends ByteArrayOutputStream {
	public final LineReader reader;

	public LineBuffer(LineReader reader, int size) {
		super(size);
		this.reader = reader;
	}

	@Override
	public synchronized String toString() {
		try {
			// buf and count are ByteArrayOutputStream's protected fields, so only the bytes
			// written so far are decoded.
			return new String(buf, 0, count, reader.charset.name());
		} catch (UnsupportedEncodingException e) {
			// The name comes from a Charset object, so a lookup failure surfaces as an
			// AssertionError.
			throw new AssertionError(e);
		}
	}
}
