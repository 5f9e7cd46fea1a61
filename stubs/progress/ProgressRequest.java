// Stand-in for a library internal (a request to push a progress update), under the name the merged code calls.
package progress;

import app.preference.ProgressTouchAdapter;

/** Request to queue a progress update on {@code adapter}. */
public class ProgressRequest {
    public final ProgressTouchAdapter adapter;

    public ProgressRequest(ProgressTouchAdapter adapter) {
        this.adapter = adapter;
    }
}
