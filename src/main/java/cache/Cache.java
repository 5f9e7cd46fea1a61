/*
 * Holds one class's values in a concurrent map; null keys or values throw.
 */
package cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The cached values of one class, keyed by the list of its wrapped type arguments.
 */
public final class Cache {
    public final ConcurrentHashMap values = new ConcurrentHashMap();
}
