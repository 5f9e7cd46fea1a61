/*
 * Two callbacks, one for each slider gesture; an implementation tells sliders apart by comparing
 * the view it is passed.
 */
package app.progress;

import android.view.View;

/**
 * Told about a slider of the control center: its new 0..100 progress while dragged, and a long
 * press on it. The view is the slider, so one listener can serve several.
 */
public interface ProgressChangeListener {
    void onChange(View view, int progress);

    void onLongClick(View view);
}
