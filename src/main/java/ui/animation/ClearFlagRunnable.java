/*
 * End action for the fades in BaseStatusBar. The show fade in updateSlide passes kind 0 and
 * slideDown passes kind 1; both kinds clear the owner's isHidden flag.
 */
package ui.animation;

public final class ClearFlagRunnable implements Runnable {
    public final int kind;
    public final BaseStatusBar owner;

    public ClearFlagRunnable(BaseStatusBar baseStatusBar, int i) {
        this.kind = i;
        this.owner = baseStatusBar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.isHidden = false;
                return;
            default:
                this.owner.isHidden = false;
                return;
        }
    }
}
