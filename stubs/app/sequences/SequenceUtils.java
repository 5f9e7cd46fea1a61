// Stand-in for a Kotlin sequences helper, under the renamed name the merged code calls.
package app.sequences;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Filtering of iterables. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** The elements for which predicate answers true, in order. */
    public static List filter(Iterable source, Function1 predicate) {
        List result = new ArrayList();
        for (Object o : source) {
            if (Boolean.TRUE.equals(predicate.invoke(o))) {
                result.add(o);
            }
        }
        return result;
    }
}
