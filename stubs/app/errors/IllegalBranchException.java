// Stand-in for Kotlin's NoWhenBranchMatchedException, under the renamed name the merged code calls:
// thrown when a value matches none of the branches of an exhaustive when. The number is the
// branch point of the merged code that failed.
package app.errors;

import kotlin.NoWhenBranchMatchedException;

public class IllegalBranchException extends NoWhenBranchMatchedException {
    public final int branch;

    public IllegalBranchException(int branch) {
        super("No branch matched at branch point " + branch);
        this.branch = branch;
    }
}
