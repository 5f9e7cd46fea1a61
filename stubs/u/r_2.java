// Stand-in for an androidx.collection internal, under the minified name the merged code calls: the
// served class keeps these members under their own names.
package u;

import androidx.collection.LongSparseArray;

/** A LongSparseArray with the member names the merged code calls. */
public class r_2 extends LongSparseArray<Object> {
    public r_2() {
        super(10);
    }

    /** The value stored under key, or null. */
    public final Object c(long key) {
        return get(key);
    }

    /** The key at index. */
    public final long e(int index) {
        return keyAt(index);
    }

    /** The number of entries. */
    public final int h() {
        return size();
    }

    /** The value at index. */
    public final Object i(int index) {
        return valueAt(index);
    }
}
