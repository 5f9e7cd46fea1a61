// Stand-in for Kotlin stdlib collection functions (CollectionsKt), under the name and argument order the merged
// code calls.
package collectionutils;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers over kotlin.collections.CollectionsKt. */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static Object lastOrNull(List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List<Object> sortedWith(Comparator<Object> comparator, Iterable<?> items) {
        @SuppressWarnings("unchecked")
        Iterable<Object> source = (Iterable<Object>) items;
        return CollectionsKt.sortedWith(source, comparator);
    }

    public static Object getOrNull(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object first(List<?> list) {
        return CollectionsKt.first(list);
    }
}
