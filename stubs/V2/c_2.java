// Stand-in for a library internal, under the minified name the merged code calls: no published
// artifact serves it under this name.
package V2;

/** An executor callback that holds its call in d. */
public class c_2 {
    public final Object d;

    public c_2(Object call) {
        this.d = call;
    }

    // As a card view's delegate (merged by R8 into this class): d is the card, c its round-rect
    // background, and p records the padding its shadow takes.
    public Object c;
    public final android.graphics.Rect shadowPadding = new android.graphics.Rect();

    public c_2(Object card, Object background) {
        this.d = card;
        this.c = background;
    }

    /** Records the padding the card's shadow takes on each side. */
    public void p(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
    }
}
