// Stand-in for an AndroidX core internal (ListViewAutoScrollHelper's state), under the name the merged code
// calls: the served class keeps these fields private.
package autoscroll;

import android.view.View;
import android.widget.ListView;

/** Auto-scroll state of a ListView while a drag is held near its edge. */
public class ListAutoScroller {
    public final RampScroller scroller = new RampScroller();
    public final View targetView;
    public final ListView listView;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public boolean enabled = true;

    public ListAutoScroller(ListView listView) {
        this.targetView = listView;
        this.listView = listView;
    }

    /** Whether scrolling may go on: enabled and the list can still scroll in the ramp's direction. */
    public boolean shouldAnimate() {
        float velocity = this.scroller.targetVelocity;
        // AutoScrollHelper's shouldAnimate does not look at enabled, but this one answers false
        // while disabled.
        if (!this.enabled || velocity == 0.0F) {
            return false;
        }
        return this.listView.canScrollList(velocity > 0.0F ? 1 : -1);
    }
}
