// Stand-in for a Compose runtime internal (MutableVector's array-backed list), under the name the merged
// code calls: the served class keeps its array constructor internal.
package collection;

import java.util.Arrays;

/** A growable list over a plain array: items holds the elements, size how many are in use. */
public class ArrayVector<T> {
    public Object[] items;
    public int size;

    public ArrayVector(T[] initial) {
        this.items = initial;
        this.size = 0;
    }

    /** Appends the element, doubling the array when it is full. */
    public boolean add(T element) {
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, Math.max(this.size * 2, 1));
        }
        this.items[this.size++] = element;
        return true;
    }

    /** Removes and returns the last element. */
    @SuppressWarnings("unchecked")
    public T removeLast() {
        T element = (T) this.items[--this.size];
        this.items[this.size] = null;
        return element;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }
}
