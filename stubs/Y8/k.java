// Stand-in for a Kotlin standard library internal, under the minified name the merged code calls:
// the Intrinsics helpers of kotlin.jvm.internal.
package Y8;

import kotlin.jvm.internal.Intrinsics;

public final class k {
    private k() {
    }

    /** Null-safe equality, as Intrinsics.areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** An iterator over the array, as ArrayIteratorKt.iterator. */
    public static java.util.Iterator i(Object[] array) {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    /** Throws when a non-null parameter is null, as Intrinsics.checkNotNullParameter. */
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
