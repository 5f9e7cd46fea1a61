/*
 * Every mode stores the same view, so mode does not change behavior; the owner reads pressedView
 * only when its onRelease runs.
 */
package app.musiccontrol;

import android.view.MotionEvent;
import android.view.View;

/**
 * Records the touched button on its owner; the touch itself is not consumed.
 */
public final class MusicTouchListener implements View.OnTouchListener {
    public final int mode;
    public final MusicControlView owner;

    public MusicTouchListener(MusicControlView musicControlView, int mode) {
        this.mode = mode;
        this.owner = musicControlView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Runs for every event type, including move and up, so the last button touched
                // wins.
                owner.pressedView = view;
                return false;
            case 1:
                owner.pressedView = view;
                return false;
            default:
                owner.pressedView = view;
                return false;
        }
    }
}
