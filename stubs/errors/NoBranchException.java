package errors;

/**
 * Stand-in for Kotlin's NoWhenBranchMatchedException, under the merged name the code throws: a
 * when over an enum met a value it has no branch for. kind is the merged class's selector.
 */
public final class NoBranchException extends RuntimeException {
    public final int kind;

    public NoBranchException(int kind) {
        super("No branch matched");
        this.kind = kind;
    }
}
