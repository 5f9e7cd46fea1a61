/*
 * Pairs a store with a kind number. Both fields are final, and the class adds no behaviour of its
 * own.
 */
package access;

import store.Store;

/**
 * Reads and writes one store; kind tells which role the accessor serves for its owner.
 */
public final class StoreAccessor {
    public final Store store;
    public final int kind;

    public StoreAccessor(Store store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
