/*
 * Holds the application context and the owner kind given at construction. Both fields are final,
 * so an instance never changes its owner or context.
 */
package adcallbacks;

import android.content.Context;

/**
 * Ad callbacks the application hands to AdManager once every manager is registered. The shared
 * ad library builds it for several owners, so kind tells which owner built it (4: the control
 * center application); context is the application context the callbacks run in.
 */
public final class AdCallbacks {
    public final Context context;
    public final int kind;

    public AdCallbacks(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
