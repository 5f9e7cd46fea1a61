/*
 * Enum of six policy constants. Its static block pairs DEFAULT through NEVER with codes 0 to 4,
 * and UNRECOGNIZED with -1, in a SparseArray.
 */
package logging.proto;

import android.util.SparseArray;

public enum NetworkPolicy {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED;

    static {
        SparseArray<NetworkPolicy> lookup = new SparseArray<>();
        lookup.put(0, DEFAULT);
        lookup.put(1, UNMETERED_ONLY);
        lookup.put(2, UNMETERED_OR_DAILY);
        lookup.put(3, FAST_IF_RADIO_AWAKE);
        lookup.put(4, NEVER);
        lookup.put(-1, UNRECOGNIZED);
    }
}
