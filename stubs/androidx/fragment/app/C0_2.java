// Stand-in for an AndroidX Fragment internal, under the minified name the merged code calls: the
// served jar has it only under its own names.
package androidx.fragment.app;

import androidx.core.app.SharedElementCallback;

/** A fragment taking part in a transition (c). */
public class C0_2 {
    public final Fragment c;

    public C0_2(Fragment fragment) {
        this.c = fragment;
    }

    /** The fragment's enter transition callback, which the Fragment keeps package-private. */
    public static SharedElementCallback enterTransitionCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }
}
