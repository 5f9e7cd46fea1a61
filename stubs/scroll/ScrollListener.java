// Stand-in for AndroidX Browser's EngagementSignalsCallback (no served artifact on the class path),
// under the name the merged code calls.
package scroll;

import android.os.Bundle;

/** Told about the reader's engagement with a Custom Tab page. */
public interface ScrollListener {
    /**
     * The AndroidX callback also has methods for scroll events and for the session ending.
     */
    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras);
}
