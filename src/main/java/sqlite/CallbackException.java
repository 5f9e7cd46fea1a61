/*
 * Unchecked exception that carries a failure together with the id of the callback that raised it.
 */
package sqlite;

public final class CallbackException extends RuntimeException {
    public final int callbackId;
    public final Throwable cause;

    public CallbackException(int callbackId, Throwable cause) {
        super(cause);
        this.callbackId = callbackId;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
