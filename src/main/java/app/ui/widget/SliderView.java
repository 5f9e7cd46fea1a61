/*
 * Wraps a ProgressSlider around a SliderControlView that fills it and mirrors every progress
 * value, so the preview always draws what the slider holds. setProgress updates the parent's
 * state, then the view tag, then the preview, in that order. setIcon passes its arguments straight
 * through to the preview.
 */
package app.ui.widget;

import android.content.Context;

import app.controlcenter2.ControlCenterView;
import progress.ProgressTouchTarget;

/**
 * A vertical control center slider (volume or brightness) with its 0..100 progress, drawn by the
 * customize screen's preview slider (SliderControlView) that it holds. Drags reach touchTarget or,
 * as a ProgressSlider, its onProgressChange; listener hears when the slider is unavailable.
 */
public class SliderView extends ProgressSlider {
    public SliderListener listener;
    public ProgressTouchTarget touchTarget;
    public final SliderControlView level;

    public SliderView(Context context, int size) {
        super(context, size);
        this.level = new SliderControlView(context, true, android.graphics.Color.parseColor("#e0ffffff"), size);
        setBackground(null);
        // -1 for both width and height is MATCH_PARENT, so the preview covers the whole slider;
        // because the background was cleared on the line before, only the preview is drawn.
        addView(this.level, -1, -1);
    }

    /** Shows {@code icon} at iconSize pixels, tinted iconColor, near the bottom edge. */
    public void setIcon(SliderIconView icon, int iconSize, int iconColor) {
        this.level.setIcon(icon, iconSize, iconColor);
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        // getTag then returns the last progress as a boxed Integer.
        setTag(progress);
        this.level.setProgress(progress);
    }

    /** A long press opens the slider's own view over the panel. */
    public final void attach(ControlCenterView view) {
        // The panel's viewCenterOne points at this slider before onExtendedAction runs on it.
        view.viewCenterOne = this;
        onExtendedAction(view);
    }
}
