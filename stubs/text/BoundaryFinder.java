// Stand-in for a Compose UI text internal (the segment finder of word selection), under the name the
// merged code calls.
package text;

/** Finds segment boundaries in a text; every method answers -1 when there is none. */
public interface BoundaryFinder {
    int nextStart(int offset);

    int previousStart(int offset);

    int nextEnd(int offset);

    int previousEnd(int offset);
}
