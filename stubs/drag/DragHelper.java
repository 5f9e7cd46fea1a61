// Stand-in for an AndroidX customview internal (ViewDragHelper's settle state), under the name the merged
// code calls: the served class keeps setDragState package-private.
package drag;

import android.view.View;
import android.widget.OverScroller;

/** Drag state of a captured view and its settling scroller. */
public class DragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;

    public final OverScroller scroller;
    public View capturedView;
    public int dragState;

    public DragHelper(OverScroller scroller) {
        this.scroller = scroller;
    }

    /**
     * Unlike ViewDragHelper, no Callback hears of this.
     */
    public void setDragState(int state) {
        this.dragState = state;
        if (state == STATE_IDLE) {
            this.capturedView = null;
        }
    }

    /** Moves the captured view one step; true while settling goes on. */
    public boolean continueSettling() {
        // Unlike ViewDragHelper, moves reach no position callback and settling never stops early
        // at the final position.
        if (this.dragState == STATE_SETTLING && this.capturedView != null) {
            boolean more = this.scroller.computeScrollOffset();
            View view = this.capturedView;
            int dx = this.scroller.getCurrX() - view.getLeft();
            int dy = this.scroller.getCurrY() - view.getTop();
            if (dx != 0) {
                view.offsetLeftAndRight(dx);
            }
            if (dy != 0) {
                view.offsetTopAndBottom(dy);
            }
            if (!more) {
                setDragState(STATE_IDLE);
            }
        }
        return this.dragState == STATE_SETTLING;
    }
}
