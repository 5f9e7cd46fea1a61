/*
 * Task for ControlCenterView chosen by kind. Kinds 0 and 1 both remove overlayContainer from the
 * view, and any other kind resets the view pager to page 0.
 */
package app.controlcenter2;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final ControlCenterView owner;

    public ViewRunnable(ControlCenterView controlCenterView, int i) {
        this.kind = i;
        this.owner = controlCenterView;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ControlCenterView controlCenterView = this.owner;
                controlCenterView.removeView(controlCenterView.overlayContainer);
                return;
            case 1:
                ControlCenterView controlCenterView2 = this.owner;
                controlCenterView2.removeView(controlCenterView2.overlayContainer);
                return;
            default:
                // Passing false skips the smooth scroll, so the first page appears at once.
                this.owner.viewPager.setCurrentItem(0, false);
                return;
        }
    }
}
