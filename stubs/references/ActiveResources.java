// Stand-in for a Glide internal (com.bumptech.glide.load.engine.ActiveResources), under a name the merged
// code can reach: the served class is package-private.
package references;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/** Active resources held weakly; collected references are released from the map. */
public class ActiveResources {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Map<Object, ResourceReference> activeEngineResources = new HashMap<>();

    /** Drops the map entry of a collected reference. */
    public synchronized void release(ResourceReference ref) {
        // Unlike Glide, this stub hands no resource back to a listener for caching.
        if (this.activeEngineResources.get(ref.key) == ref) {
            this.activeEngineResources.remove(ref.key);
        }
        ref.clear();
    }
}
