/*
 * Two constants; the static block pairs NOT_SET with 0 and EVENT_OVERRIDE with 5.
 */
package logging.proto;

import android.util.SparseArray;

public enum OverrideType {
    NOT_SET,
    EVENT_OVERRIDE;

    static {
        SparseArray<OverrideType> lookup = new SparseArray<>();
        lookup.put(0, NOT_SET);
        lookup.put(5, EVENT_OVERRIDE);
    }
}
