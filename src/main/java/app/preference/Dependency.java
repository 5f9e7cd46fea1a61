/*
 * Holds a pair of ids, where the prerequisite id is checked for null at construction and the first
 * id may be null.
 */
package app.preference;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final String prerequisiteId;

    public final String workSpecId;

    public Dependency(String str, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.workSpecId = str;
        this.prerequisiteId = prerequisiteId;
    }
}
