// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker, under the name the merged code calls:
// the served class keeps it private.
package sheet;

import android.view.View;

/** Posts the settling runnable until the sheet reaches targetState. */
public class SettlingTracker {
    public final BottomSheetBehavior behavior;
    public final View view;
    public final Runnable continueSettlingRunnable;
    public int targetState;
    public boolean posted;

    public SettlingTracker(BottomSheetBehavior behavior, View view, Runnable continueSettlingRunnable) {
        this.behavior = behavior;
        this.view = view;
        this.continueSettlingRunnable = continueSettlingRunnable;
    }

    /** Posts the next settling step towards {@code state}, once. */
    public void settleTo(int state) {
        this.targetState = state;
        // Unlike Material, this does not check that the sheet's view still exists before posting.
        if (!this.posted) {
            this.view.postOnAnimation(this.continueSettlingRunnable);
            this.posted = true;
        }
    }
}
