// Stand-in for a Google datatransport internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package A6;

/** The event store's metrics-reset step: i is the store it runs on. */
public final class m_2 {
    public final Object i;

    public m_2(Object store) {
        this.i = store;
    }
}
