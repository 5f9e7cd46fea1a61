/*
 * Exposes a ScatterSet's backing arrays through getters, so a caller can walk the slots and keep
 * those that the metadata marks as filled.
 */
package collection;

import androidx.collection.ScatterSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * A read-only view of a scatter set's elements; keys() walks the set's slots.
 */
public final class ScatterCollection {
    public final ScatterSet set;

    public ScatterCollection(ScatterSet set) {
        // A null set fails here at construction, not later on the first array read.
        Intrinsics.checkNotNullParameter(set, "set");
        this.set = set;
    }

    /**
     * The set's slot array. Read again on each use: the set swaps its arrays when it grows.
     */
    public Object[] getElements() {
        // The set's own field is returned, not a copy, so the caller sees exactly the slots the
        // set holds at this moment.
        return this.set.elements;
    }

    /**
     * The set's control bytes, eight per long; a byte below 0x80 marks a filled slot.
     */
    public long[] getMetadata() {
        // As with getElements, this is read live, so it always matches the current elements array.
        return this.set.metadata;
    }
}
