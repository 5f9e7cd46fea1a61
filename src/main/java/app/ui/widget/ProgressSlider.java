/*
 * Stores the slider's progress and a drag anchor. markProgressStart has to be called when a drag
 * begins, so that later moves are measured from the value at touch-down. setProgress stores the
 * value without clamping, unlike SliderControlView, and repaints on every change.
 */
package app.ui.widget;

import android.content.Context;

import app.controls.BaseControlView;
import app.progress.ProgressChangeListener;

/**
 * A slider whose 0..100 progress follows vertical drags from the value it had when the finger
 * went down (progressStart). onProgressChange hears each change and long presses. It is a tile of
 * the control center, size pixels tall.
 */
public class ProgressSlider extends BaseControlView {
    public int progress;
    public int progressStart;
    /**
     * Null until set.
     */
    public ProgressChangeListener onProgressChange;

    public ProgressSlider(Context context, int size) {
        super(context, size);
    }

    public final ProgressChangeListener getOnProgressChange() {
        return onProgressChange;
    }

    public final void setOnProgressChange(ProgressChangeListener listener) {
        this.onProgressChange = listener;
    }

    public final int getProgressStart() {
        return progressStart;
    }

    /** Called when a drag starts: later moves are measured from here. */
    public final void markProgressStart() {
        this.progressStart = this.progress;
    }

    public void setProgress(int progress) {
        // Stored as given, then the view is invalidated so the next draw shows the new value.
        this.progress = progress;
        invalidate();
    }
}
