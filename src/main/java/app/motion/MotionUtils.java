/*
 * Holds shared interpolator instances and interpolation helpers. MotionSpec uses the three
 * androidx curves to replace platform accelerate, decelerate and accelerate-decelerate
 * interpolators.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class MotionUtils {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final LinearOutSlowInInterpolator decelerateInterpolator = new LinearOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator accelerateInterpolator = new FastOutLinearInInterpolator();
    public static final FastOutSlowInInterpolator accelerateDecelerateInterpolator = new FastOutSlowInInterpolator();

    static {
        new DecelerateInterpolator();
    }

    public static float lerp(float start, float end, float fraction) {
        return h1.a_2.b(end, start, fraction, start);
    }

    /**
     * Maps fraction from the range startFraction to endFraction onto 0 to 1, then interpolates.
     * Outside that range it returns the endpoint. For example, with a range of 0.2 to 0.6, a
     * fraction of 0.4 becomes 0.5. If startFraction equals endFraction, the two checks answer
     * every case, so the division is never reached.
     */
    public static float clampedLerp(float start, float end, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return start;
        }
        return fraction >= endFraction ? end : lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }

    public static int lerpInt(float fraction, int start, int end) {
        // The result is rounded to the nearest int, for example 0.5 between 0 and 5 gives
        // round(2.5) = 3. Fractions outside 0 to 1 extrapolate past the ends.
        return Math.round(fraction * (end - start)) + start;
    }

}
