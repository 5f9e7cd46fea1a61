// Stand-in for a Glide internal (ActiveResources.ResourceWeakReference), under the name the merged code calls:
// the served class is package-private.
package references;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Weak reference to an active resource, remembering its key. */
public class ResourceReference extends WeakReference<Object> {
    public final Object key;

    /**
     * Unlike Glide's weak reference, it keeps no strong resource copy or cacheable flag.
     */
    public ResourceReference(Object key, Object resource, ReferenceQueue<? super Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
