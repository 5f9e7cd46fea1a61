/*
 * Supplies a zero default flag value and, through DefaultModels, the shared MODELS constant.
 */
package app.common;

import kotlin.collections.CollectionsKt;

public abstract class FlagBits implements DefaultModels {
    public static final int DEFAULT_FLAGS = 0;

    static {
        CollectionsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
