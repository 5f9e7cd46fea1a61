/*
 * Signals a file access failure, with a message built like FileException's.
 */
package app.error;

import java.io.File;

public final class FileAccessException extends FileException {
	public FileAccessException(File file, File otherFile, String reason) {
		super(file, otherFile, reason);
	}
}
