// Stand-in for a Kotlin stdlib internal (CollectionsKt.throwIndexOverflow), under the name the merged code calls.
package collectionutils;

import kotlin.collections.CollectionsKt;

/** Index overflow guard of indexed loops. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
