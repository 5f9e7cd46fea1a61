// Stand-in for Kotlin's ArrayDeque as the merged code calls it, under the name it uses: the served
// jar keeps these members private.
package collections;

import java.util.Arrays;

/** A growable array queue: elements holds the items from head, size counts them. */
public class ArrayQueue {
    public static final Object[] EMPTY = new Object[0];
    public Object[] elements;
    public int size;

    public ArrayQueue() {
        this.elements = EMPTY;
    }

    public ArrayQueue(int capacity) {
        this.elements = capacity == 0 ? EMPTY : new Object[capacity];
    }

    /**
     * Doubles the array and never wraps, whereas Kotlin's ArrayDeque grows by half again around a
     * head index.
     */
    public void addLast(Object element) {
        if (this.size == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, Math.max(10, this.elements.length * 2));
        }
        this.elements[this.size++] = element;
    }
}
