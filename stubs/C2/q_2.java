// Stand-in for an androidx.transition internal, under the minified name the merged code calls: the
// served classes keep these members private or package-private.
package C2;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

/** What is known about a running animator: its view a, the values c it ends at, its window d and transition e. */
public final class q_2 {
    public final View a;
    public final F_2 c;
    public final WindowId d;
    public final w_2 e;
    public final Animator f;

    public q_2(View view, F_2 values, WindowId windowId, w_2 transition, Animator animator) {
        this.a = view;
        this.c = values;
        this.d = windowId;
        this.e = transition;
        this.f = animator;
    }
}
