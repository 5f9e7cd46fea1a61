/*
 * Static helpers that create a MutableAdList and freeze it into a read-only List.
 */
package listutils;

import builders.MutableAdList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdListUtils {
    /**
     * Private constructor: no instances can be made outside this class.
     */
    private AdListUtils() {
    }

    public static MutableAdList createMutableList() {
        return new MutableAdList();
    }

    /**
     * A read-only copy: later additions to the mutable list do not show in it.
     */
    public static List toImmutable(MutableAdList list) {
        // Writes to the result throw UnsupportedOperationException.
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
