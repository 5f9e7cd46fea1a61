// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.coroutines;

import java.util.concurrent.CancellationException;

/** Coroutine helpers. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** A CancellationException with the message and cause. */
    public static CancellationException createCancellation(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
