/*
 * Holds a stored capacity and a list that starts empty; nothing here ties the list's size to
 * capacity.
 */
package store;

import java.util.ArrayList;

/**
 * A store of at most capacity items.
 */
public final class Store {
    public final int capacity;
    public final ArrayList<Object> items = new ArrayList<>();

    public Store(int capacity) {
        this.capacity = capacity;
    }
}
