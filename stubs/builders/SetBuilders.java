// Stand-in for a Kotlin stdlib internal (SetsKt.build of a set builder), under the name the merged code calls.
package builders;

import sets.MutableSetBuilder;

/** Finishes set builders. */
public final class SetBuilders {
    private SetBuilders() {
    }

    /** Marks {@code builder} read-only and returns it. */
    public static MutableSetBuilder build(MutableSetBuilder builder) {
        builder.readOnly = true;
        return builder;
    }
}
