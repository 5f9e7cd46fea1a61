// Stand-in for a Material Components internal, under the minified name the merged code calls: the
// served classes keep these members private or under other names.
package c7;

/** Builds a shape appearance: corner treatments and corner sizes e to h (top left, top right, bottom right, bottom left). */
public final class j {
    public l_2 topLeft = new i_2();
    public l_2 topRight = new i_2();
    public l_2 bottomRight = new i_2();
    public l_2 bottomLeft = new i_2();
    public a_2 e = new a_2(0.0f);
    public a_2 f = new a_2(0.0f);
    public a_2 g = new a_2(0.0f);
    public a_2 h = new a_2(0.0f);

    /** The shape appearance built. */
    public k a() {
        return new k(this);
    }
}
