/*
 * A single-method callback that receives the clicked View, so a throttled click listener can
 * forward clicks to it.
 */
package callbacks;

import android.view.View;

/**
 * Told of a click on a view; ActionClickListener kind 3 calls it at most once a second.
 */
public interface ViewCallback {
    void invoke(View view);
}
