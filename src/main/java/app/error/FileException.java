/*
 * Wraps I/O failures in one IOException type, and each constructor builds its message in its own
 * way.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public class FileException extends IOException {
	
	public FileException(String message) {
		super(message);
	}
	
	public FileException(IndexOutOfBoundsException e) {
		super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
	}
	
	public FileException(String message, int responseCode, IOException e) {
		// A message "upload" with code 404 becomes "upload, status code: 404", and e is kept as
		// the cause.
		super(message + ", status code: " + responseCode, e);
	}
	
	public FileException(File file, File other, String reason) {
		super(buildMessage(file, other, reason));
	}
	
	/**
	 * Builds the message from the file, the optional other file and the reason.
	 */
	private static String buildMessage(File file, File other, String reason) {
		// File /a, other /b and reason denied give "/a -> /b: denied"; with no other file the
		// result is "/a: denied".
		StringBuilder sb = new StringBuilder(file.toString());
		if (other != null)
			sb.append(" -> " + other);
		
		sb.append(": ".concat(reason));
		
		String stringBuilder = sb.toString();
		Intrinsics.checkNotNullExpressionValue(stringBuilder, "toString(...)");
		
		return stringBuilder;
	}
}
