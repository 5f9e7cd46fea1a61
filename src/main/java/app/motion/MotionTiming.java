/*
 * Bundles the timing of one animated property and copies it onto an Animator with apply; equals,
 * hashCode and toString all read the interpolator only by its class.
 */
package app.motion;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Timing of one animated property of a MotionSpec: start delay and duration in milliseconds, the
 * interpolator, and how the animation repeats (count, and mode 1 RESTART or 2 REVERSE).
 */
public final class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    /** Applies this timing to the animator. */
    public final void apply(Animator animator) {
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        // Animator has no repeat settings, so only ValueAnimator and its subclasses take
        // repeatCount and repeatMode; any other Animator, such as an AnimatorSet, gets just delay,
        // duration and interpolator.
        if (animator instanceof ValueAnimator) {
            ((ValueAnimator) animator).setRepeatCount(repeatCount);
            ((ValueAnimator) animator).setRepeatMode(repeatMode);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MotionTiming)) {
            return false;
        }
        MotionTiming other = (MotionTiming) object;
        if (delay != other.delay || duration != other.duration || repeatCount != other.repeatCount || repeatMode != other.repeatMode) {
            return false;
        }
        // Interpolators are compared by class: two instances of one kind time the same way.
        Class<?> own = interpolator == null ? null : interpolator.getClass();
        Class<?> theirs = other.interpolator == null ? null : other.interpolator.getClass();
        return own == theirs;
    }

    @Override
    public final int hashCode() {
        // Folds each long as Long.hashCode does, so a delay of 300 gives 300; the fields are
        // public and mutable, so changing one after the timing is put in a HashSet or used as a
        // HashMap key breaks lookup.
        int result = (int) (delay ^ (delay >>> 32));
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (interpolator == null ? 0 : interpolator.getClass().hashCode());
        result = 31 * result + repeatCount;
        return 31 * result + repeatMode;
    }

    @Override
    public final String toString() {
        // The identity hash in hex tells two equal timings apart in a log.
        return "\n" + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this))
                + " delay: " + delay + " duration: " + duration + " interpolator: "
                + (interpolator == null ? null : interpolator.getClass()) + " repeatCount: " + repeatCount
                + " repeatMode: " + repeatMode + "}\n";
    }
}
