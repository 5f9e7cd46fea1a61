package app.ui.widget;

import android.content.Context;

import app.controlcenter2.ControlCenterView;
import app.controls.BaseControlView;
import progress.ProgressTouchTarget;

/**
 * A vertical control center slider (volume or brightness) with its 0..100 progress. Drags reach
 * touchTarget; listener hears when the slider is unavailable.
 */
public class SliderView extends BaseControlView {
    public int progress;
    public SliderListener listener;
    public ProgressTouchTarget touchTarget;

    public SliderView(Context context, int size) {
        super(context, size);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        setTag(progress);
        invalidate();
    }

    /** A long press opens the slider's own view over the panel. */
    public final void attach(ControlCenterView view) {
        view.viewCenterOne = this;
        onExtendedAction(view);
    }
}
