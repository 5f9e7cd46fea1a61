/*
 * A provider of a set. On the first get it calls every provider in a once, collects their results
 * into a concurrent set, then drops a. Every later call returns the same collected set.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class k implements Provider {
    public volatile Set<Provider<Object>> a;
    public volatile Set<Object> b;

    @Override
    public final Object get() {
        if (b == null) {
            // Double-checked locking. The volatile b lets callers skip the lock once the set is
            // published.
            synchronized (this) {
                if (b == null) {
                    Set<Object> newInstanceSet = (Set<Object>) Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());
                    synchronized (this) {
                        for (Provider<Object> provider : a) {
                            newInstanceSet.add(provider.get());
                        }
                        a = null;
                    }
                    // Published only once filled, so a caller that skips the lock sees every result.
                    b = newInstanceSet;
                }
            }
        }

        // Each call returns a fresh read-only view over the same set.
        return Collections.unmodifiableSet(b);
    }
}
