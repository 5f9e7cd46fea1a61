// Stand-in for an androidx.collection internal, under the minified name the merged code calls: the
// served class keeps these members under their own names.
package u;

import androidx.collection.SimpleArrayMap;

/** A SimpleArrayMap whose size is also readable as the field d (kept up to date on every change). */
@SuppressWarnings({"rawtypes", "unchecked"})
public class T_2 extends SimpleArrayMap<Object, Object> {
    /** The number of entries. */
    public int d;

    public T_2() {
        super();
    }

    public T_2(T_2 map) {
        super(map);
        this.d = size();
    }

    /** The key at index. */
    public final Object f(int index) {
        return keyAt(index);
    }

    /** The value at index. */
    public final Object k(int index) {
        return valueAt(index);
    }

    /** Removes the entry at index and returns its value. */
    public final Object h(int index) {
        return removeAt(index);
    }

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        this.d = size();
        return previous;
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        Object previous = super.putIfAbsent(key, value);
        this.d = size();
        return previous;
    }

    @Override
    public void putAll(SimpleArrayMap map) {
        super.putAll(map);
        this.d = size();
    }

    @Override
    public Object remove(Object key) {
        Object previous = super.remove(key);
        this.d = size();
        return previous;
    }

    @Override
    public boolean remove(Object key, Object value) {
        boolean removed = super.remove(key, value);
        this.d = size();
        return removed;
    }

    @Override
    public Object removeAt(int index) {
        Object previous = super.removeAt(index);
        this.d = size();
        return previous;
    }

    @Override
    public void clear() {
        super.clear();
        this.d = 0;
    }
}
