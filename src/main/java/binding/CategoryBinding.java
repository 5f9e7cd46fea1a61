/*
 * Holds mutable, untyped fields that are filled step by step; logSourceMetrics starts as an empty
 * list and the other three stay null until set.
 */
package binding;

import java.util.ArrayList;

/**
 * The parts of the client metrics report while the event store collects them: the per-source
 * drop counts, the time window, the global storage metrics and the app's namespace.
 */
public final class CategoryBinding {
    public Object logSourceMetrics = new ArrayList();
    public Object timeWindow;
    public Object globalMetrics;
    public Object appNamespace;
}
