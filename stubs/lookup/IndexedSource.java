// Stand-in for a library internal, under the name the merged code calls: no published artifact
// serves it under this name.
package lookup;

/** A source of items by index. */
public interface IndexedSource {
    Object get(int index);
}
