// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.collection;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/** The elements of a scatter set, as a read-only collection. */
public class ScatterSetElements extends AbstractCollection<Object> {
    private final Collection<Object> elements;

    public ScatterSetElements(Collection<Object> elements) {
        this.elements = elements;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.elements.iterator();
    }

    @Override
    public int size() {
        return this.elements.size();
    }
}
