// Stand-in for a library internal (close-quietly helper), under the name the merged code calls.
package streams;

import java.io.Closeable;
import java.io.IOException;

/** Closes streams, ignoring failures. */
public final class StreamCloser {
    private StreamCloser() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // closing is best effort
        }
    }
}
