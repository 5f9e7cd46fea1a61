// Stand-in for a Kotlin stdlib internal (kotlin.collections.builders.SetBuilder), under the name the merged
// code calls.
package sets;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set being built; backing holds its elements, and build() makes it read-only. */
public class MutableSetBuilder extends AbstractSet<Object> {
    public final Set<Object> backing = new LinkedHashSet<>();
    public boolean readOnly;

    @Override
    public boolean add(Object element) {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
        return this.backing.add(element);
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator<Object> it = this.backing.iterator();
        // This iterator has no remove, so removing an element throws, while Kotlin's SetBuilder
        // allows removal until build().
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return it.next();
            }
        };
    }

    @Override
    public int size() {
        return this.backing.size();
    }
}
