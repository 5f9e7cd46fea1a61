// Stand-in for a RecyclerView internal, under the minified name the merged code calls: the
// full-span item of StaggeredGridLayoutManager's span lookup, package-private in the served jar.
package androidx.recyclerview.widget;

/** One full-span item: b is its adapter position. */
public class r0_2 {
    public int b;
}
