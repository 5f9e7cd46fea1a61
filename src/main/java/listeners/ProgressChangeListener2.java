/*
 * Single-method callback; one listener can serve several slider rows at once.
 */
package listeners;

import android.view.View;

/**
 * Told the new 0..max progress of a slider row as the user drags it; the view is the row, whose
 * id tells the rows of one listener apart.
 */
public interface ProgressChangeListener2 {
    void onChange(View view, int progress);
}
