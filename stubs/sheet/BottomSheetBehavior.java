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
        this.L = state;
    }
}
