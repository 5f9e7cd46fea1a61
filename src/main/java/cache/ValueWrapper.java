/*
 * Wraps a KType as a map key: equals and hashCode both defer to the type, and a null type equals
 * only another null one and hashes to 0.
 */
package cache;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KType;

/**
 * A type argument as a cache key: two wrappers are equal when their types are equal.
 */
public final class ValueWrapper {
    public final KType type;

    public ValueWrapper(KType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueWrapper && Intrinsics.areEqual(this.type, ((ValueWrapper) other).type);
    }

    @Override
    public int hashCode() {
        return this.type == null ? 0 : this.type.hashCode();
    }
}
