// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.collection;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** The entries of a scatter map, as a read-only collection. */
public class ScatterMapEntries extends AbstractCollection<Object> {
    private final Map<Object, Object> map;

    public ScatterMapEntries(Map<Object, Object> map) {
        this.map = map;
    }

    @Override
    public Iterator<Object> iterator() {
        Collection<Object> entries = (Collection<Object>) (Collection<?>) this.map.entrySet();
        return entries.iterator();
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
