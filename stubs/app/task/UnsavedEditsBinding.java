// Stand-in for a WorkManager internal (WorkerParameters.RuntimeExtras), under the name the merged code calls.
package app.task;

import android.net.Network;
import android.net.Uri;

import java.util.List;

/**
 * Extras a worker gets at start: the trigger content and the network. Merged with it: a draw
 * context (Compose's DrawContext) with its canvas and packed size (width bits high, height bits low).
 */
public final class UnsavedEditsBinding {
    /**
     * Null until set, unlike WorkManager's RuntimeExtras, whose trigger lists start empty.
     */
    public List<String> triggeredContentAuthorities;
    public List<Uri> triggeredContentUris;
    public Network network;

    public androidx.compose.ui.graphics.Canvas canvas;
    public long size;

    public androidx.compose.ui.graphics.Canvas getCanvas() {
        return this.canvas;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
