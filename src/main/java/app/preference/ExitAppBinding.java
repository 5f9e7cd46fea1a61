/*
 * One class serving two roles chosen by constructor: a view binding whose getRoot casts root to
 * View, and, with kind 15, a wrapper whose four animation methods pass straight through to the
 * VectorizedFloatAnimationSpec held in root.
 */
package app.preference;

import android.view.View;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the exit dialog (dialog_exit_app): the root, the ad frame and the two text
 * buttons. kind is kept as the caller passes it (3 for the exit dialog).
 */
public final class ExitAppBinding implements ViewBinding {
    /**
     * kind is whatever the caller passed; only the Animations constructor fixes it, at 15.
     */
    public final int kind;
    public final Object root;
    public final Object frame;
    public final Object firstText;
    public final Object secondText;

    /**
     * Views are stored as passed; the caller has already looked them up.
     */
    public ExitAppBinding(Object root, Object frame, Object firstText, Object secondText, int kind) {
        this.kind = kind;
        this.root = root;
        this.frame = frame;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        // On a kind 15 instance root is an animation spec, so this cast throws ClassCastException.
        return (View) root;
    }

    /**
     * Kind 15, merged with it: a vector animation spec that animates each dimension with its own
     * float spec from animations. root holds the spec; the four methods below read it.
     */
    public ExitAppBinding(Animations animations) {
        // The other view slots are null in this form.
        this(new VectorizedFloatAnimationSpec(animations), null, null, null, 15);
    }

    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Meant only for the kind 15 form: on a view binding root is a View and the cast throws
        // ClassCastException.
        return ((VectorizedFloatAnimationSpec) root).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedFloatAnimationSpec) root).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    public final AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedFloatAnimationSpec) root).getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Duration is in nanoseconds, as are the play times passed to the value and velocity
        // methods above.
        return ((VectorizedFloatAnimationSpec) root).getDurationNanos(initialValue, targetValue, initialVelocity);
    }
}
