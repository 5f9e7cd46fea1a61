// Stand-in for an androidx.transition internal, under the minified name the merged code calls: the
// served classes keep these members private or package-private.
package C2;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.util.ArrayList;

/** A set of transitions; z is its total duration in milliseconds. */
public class C_2 extends w_2 {
    public final ArrayList<w_2> children = new ArrayList<>();
    public long z;

    /** Adds child to the set. */
    public C_2 addTransition(w_2 child) {
        children.add(child);
        child.parent = this;
        return this;
    }

    /** Moves the set's animators to playTime (from lastPlayTime), each clamped to its own duration. */
    public void F(long playTime, long lastPlayTime) {
        // Gives every child the same playTime; androidx's TransitionSet does this only when
        // playing together, and in sequential order it shifts each child by its start offset.
        for (w_2 child : children) {
            child.F(playTime, lastPlayTime);
        }
        for (Animator animator : p) {
            if (animator instanceof ValueAnimator) {
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                valueAnimator.setCurrentPlayTime(Math.min(playTime, valueAnimator.getTotalDuration() < 0 ? playTime : valueAnimator.getTotalDuration()));
            }
        }
    }
}
