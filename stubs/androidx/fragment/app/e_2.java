// Stand-in for an AndroidX Fragment internal, under the minified name the merged code calls: the
// served jar has it only under its own names.
package androidx.fragment.app;

/** An animation of a fragment's view; c.a is the operation told when it ends (c(this)). */
public class e_2 {
    public final Info c;

    public e_2(Info info) {
        this.c = info;
    }

    /** The animation info; a is its operation. */
    public static class Info {
        public final Operation a;

        public Info(Operation operation) {
            this.a = operation;
        }
    }

    /** The special-effects operation, told when an animation of it has ended. */
    public static class Operation {
        public int endedCount;

        public void c(e_2 animation) {
            this.endedCount++;
        }
    }
}
