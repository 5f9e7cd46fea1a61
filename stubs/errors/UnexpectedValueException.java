// Stand-in for Kotlin's NoWhenBranchMatchedException, under the merged name the code throws: no
// published artifact serves it under this name.
package errors;

/** Thrown when a when over an enum meets a value it has no branch for; kind tells which switch. */
public final class UnexpectedValueException extends RuntimeException {
    public final int kind;

    public UnexpectedValueException(int kind) {
        // Kotlin's own exception here carries a null message.
        super("No branch matched");
        this.kind = kind;
    }
}
