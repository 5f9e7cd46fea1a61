/*
 * Holds the one charset LineReader accepts; US-ASCII uses one byte per character, so splitting on
 * the '\n' byte never cuts a character.
 */
package reader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Les encodages acceptés par LineReader : les lignes sont découpées octet par octet sur '\n',
 * ce qui n'est sûr que pour un encodage à un octet.
 */
public final class Encodings {
	public static final Charset SUPPORTED_CHARSET = StandardCharsets.US_ASCII;

	private Encodings() {
	}
}
