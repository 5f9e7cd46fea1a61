/*
 * A static holder only: the private constructor forbids instances, and callers must create the map
 * when it is null.
 */
package app.runnables;

import java.util.WeakHashMap;

/**
 * ViewCompat's shared per-view state: viewMap holds the property animators of views, keyed weakly
 * so a view that is gone drops out. It stays null until first needed.
 */
public final class ViewCompatHelper {
    public static WeakHashMap viewMap;

    private ViewCompatHelper() {
    }
}
