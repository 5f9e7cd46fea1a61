// Stand-in for a Jetpack Compose runtime internal (MutableVector with its content and size fields), under the
// name the merged code calls.
package collection;

import java.util.Arrays;

/** A growable array: content holds the items, size counts them. */
public class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(int capacity) {
        this.content = new Object[capacity];
    }

    public void add(Object item) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(1, this.size * 2));
        }
        this.content[this.size++] = item;
    }

    public void clear() {
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }
}
