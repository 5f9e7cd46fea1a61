package reactiveerrors;

/** Stand-in for RxJava internal, under the renamed name the merged code calls. Rethrows errors that must never be swallowed. */
public final class FatalErrors {
    private FatalErrors() {}

    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
