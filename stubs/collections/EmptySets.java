// Stand-in for a Kotlin stdlib internal (kotlin.collections.EmptySet), under the name the merged code calls.
package collections;

import java.util.Collections;
import java.util.Set;

/** The shared empty set. */
public final class EmptySets {
    public static final Set EMPTY = Collections.emptySet();

    private EmptySets() {
    }
}
