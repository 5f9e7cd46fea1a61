// Stand-in for a library internal, under the name the merged code calls: no published artifact
// serves it under this name.
package errors;

/** Thrown when a when/switch meets a value it does not handle; kind tells which switch. */
public class UnexpectedCaseException extends RuntimeException {
    public final int kind;

    public UnexpectedCaseException(int kind) {
        super("Unexpected case " + kind);
        this.kind = kind;
    }
}
