/*
 * Two-constant enum whose static initializer pairs each constant with a number in a SparseArray
 * keyed by that number.
 */
package logging.proto;

import android.util.SparseArray;

/**
 * ANDROID_FIREBASE is mapped to 23, not to its ordinal 1.
 */
public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE;

    static {
        SparseArray<ClientType> lookup = new SparseArray<>();
        lookup.put(0, UNKNOWN);
        lookup.put(23, ANDROID_FIREBASE);
    }
}
