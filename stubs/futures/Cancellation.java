// Stand-in for an AndroidX concurrent-futures internal (AbstractFuture.Cancellation), under the name the merged
// code calls.
package futures;

/** The value a future holds once cancelled. */
public final class Cancellation {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public Cancellation(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
