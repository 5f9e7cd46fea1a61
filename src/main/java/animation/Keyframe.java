/*
 * Keyframe holds one animated segment: a start and end value, a frame range and optional
 * interpolators, either one shared interpolator or separate x and y ones. When a LottieComposition
 * is present, getStartProgress and getEndProgress turn frame numbers into fractions of the
 * composition's frame span. They compute lazily and cache the result in startProgress and
 * endProgress, which every constructor sets to Float.MIN_VALUE to mean "not computed yet".
 * getEndProgress calls getStartProgress, so the start cache is always filled first. Constructors
 * that take no composition build a static keyframe spanning Float.MIN_VALUE to Float.MAX_VALUE
 * frames, and its progress getters return fixed values of 0 and 1.
 */
package animation;

import com.airbnb.lottie.LottieComposition;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;

import com.airbnb.lottie.model.content.GradientColor;

public class Keyframe {
    /**
     * Boxed so that null can mean an open end, in which case getEndProgress reports 1.0 instead of
     * computing from frames.
     */
    public Float endFrame;
    public float endProgress;
    public float endValueFloat;
    public int endValueInt;
    public PointF pathCp1;
    public PointF pathCp2;
    public final LottieComposition composition;
    public final Object startValue;
    public Object endValue;
    public final BaseInterpolator interpolator;
    public final BaseInterpolator xInterpolator;
    public final BaseInterpolator yInterpolator;
    public final float startFrame;
    public float startProgress;
    public float startValueFloat;
    public int startValueInt;

    /**
     * Keyframe driven by one interpolator, with xInterpolator and yInterpolator left null.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathCp1 = null;
        this.pathCp2 = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Keyframe with separate x and y interpolators and no shared one; it has no end frame, so with
     * a composition its end progress resolves to 1.0.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathCp1 = null;
        this.pathCp2 = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Sets every interpolator slot at once; any mix of nulls is accepted unchecked.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator interpolator, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame, Float endFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathCp1 = null;
        this.pathCp2 = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Gradient keyframe with no composition, so its progress getters return 0 and 1 whatever the
     * frame fields hold.
     */
    public Keyframe(GradientColor startValue, GradientColor endValue) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathCp1 = null;
        this.pathCp2 = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Constant keyframe whose start and end are the same object, so interpolating between them
     * yields that value for the whole range.
     */
    public Keyframe(Object value) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathCp1 = null;
        this.pathCp2 = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Gets the end as start progress plus the segment's share of the span; e.g. composition frames
     * 0..60 with startFrame 15 and endFrame 30 gives 0.25 + 15/60 = 0.5.
     */
    public final float getEndProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 1.0f;
        }
        // The cache test depends on the sentinel; a computed result that happens to equal
        // Float.MIN_VALUE is recomputed on every call.
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                float startProgress = getStartProgress();
                this.endProgress = (this.endFrame - this.startFrame) / (composition.getEndFrame() - composition.getStartFrame()) + startProgress;
            }
        }
        return this.endProgress;
    }

    /**
     * Gets the offset of startFrame from the composition start, divided by the composition length;
     * e.g. frames 10..110 with startFrame 35 gives 25/100 = 0.25.
     */
    public final float getStartProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // Float division means a composition whose start and end frames are equal yields
            // Infinity or NaN here rather than an exception.
            this.startProgress = (this.startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }
        return this.startProgress;
    }

    /**
     * True for keyframes from the value-only and gradient constructors, and for the x/y
     * constructor when both of its interpolators are null.
     */
    public final boolean hasNoInterpolators() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        // Prints only the single interpolator and omits the x and y interpolators.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
