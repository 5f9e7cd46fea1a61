// Stand-in for Material's BottomSheetBehavior internals that the merged settling runnable reads (the drag
// helper M, the state L, setStateInternal J): the served class keeps them private.
package sheet;

import drag.DragHelper;

/** Bottom sheet state as seen by its settling runnable. */
public class BottomSheetBehavior {
    public DragHelper M;
    public int L = 4;

    /** Sets the state without animating. */
    public void J(int state) {
        // Only the field changes here; Material's setStateInternal also tells the sheet's
        // callbacks about the new state.
        this.L = state;
    }

    // What the window-insets listener stores and reads (private in the served class).
    /** The top system-bar inset. */
    public int w;
    /** The bottom system-window inset, kept when o is set. */
    public int v;
    /** The bottom gesture inset. */
    public int m;
    /** Whether the bottom padding, left padding and right padding follow the insets. */
    public boolean o;
    public boolean p;
    public boolean q;
    /** Whether the left, right and top margins follow the insets. */
    public boolean s;
    public boolean t;
    public boolean u;
    /** The peek height asked for, and the one in effect after the insets are added. */
    public int peekHeight;
    public int effectivePeekHeight;

    /** Recomputes the peek height in effect: the asked height raised by the bottom insets kept. */
    public void P() {
        this.effectivePeekHeight = this.peekHeight + this.m + (this.o ? this.v : 0);
    }
}
