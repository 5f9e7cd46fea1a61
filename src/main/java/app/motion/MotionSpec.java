/*
 * Turns an animator resource into two maps keyed by property name. The values map holds each
 * ObjectAnimator's PropertyValuesHolder array. The timings map holds a MotionTiming with delay,
 * duration, interpolator and repeat settings. loadFromResource inflates the resource and unwraps
 * one top-level AnimatorSet, then fromAnimators fills both maps. Equality and hashing look at
 * timings only.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.AnimatorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

/**
 * This class holds the animation specification.
 */
public final class MotionSpec {

    /**
     * Returns {@link MotionSpec} loaded from animation resource.
     *
     * @param id {@code animatorRes}
     *
     * @return {@link MotionSpec} created from animation resource.
     */
    @Nullable
    public static MotionSpec loadFromResource(@AnimatorRes int id, @NonNull Context context) {
        // Any exception here, including the IllegalArgumentException thrown by fromAnimators, is
        // logged and turned into a null result.
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                // Only the direct children of the set are read. A nested AnimatorSet is not an
                // ObjectAnimator, so fromAnimators throws and this method returns null.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return fromAnimators(animators);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer
                    .toHexString(id), e);
            return null;
        }
    }

    /**
     * Creates {@link MotionSpec} out of {@link Animator}.
     *
     * @param animatorList which {@link Animator} should build from.
     *
     * @return {@link MotionSpec} created from {@link Animator}.
     */
    public static MotionSpec fromAnimators(@NonNull ArrayList<Animator> animatorList) {
        // An empty list gives an empty spec. Conversion stops with an exception at the first entry
        // that is not an ObjectAnimator. When two animators share a property name, the later one
        // replaces the earlier one in both maps.
        MotionSpec spec = new MotionSpec();
        int count = animatorList.size();
        for (int i = 0; i < count; i++) {
            Animator animator = animatorList.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            } else {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                String propertyName = objectAnimator.getPropertyName();
                PropertyValuesHolder[] valuesHolders = objectAnimator.getValues();
                spec.values.put(propertyName, valuesHolders);
                propertyName = objectAnimator.getPropertyName();
                long delay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                TimeInterpolator localInterpolator;
                // Platform accelerate, decelerate and accelerate-decelerate interpolators,
                // including their subclasses, are swapped for the shared instances in MotionUtils.
                // A null interpolator counts as accelerate-decelerate. Any other interpolator is
                // kept as it is.
                if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
                    localInterpolator = MotionUtils.accelerateDecelerateInterpolator;
                } else if (interpolator instanceof AccelerateInterpolator) {
                    localInterpolator = MotionUtils.accelerateInterpolator;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    localInterpolator = MotionUtils.decelerateInterpolator;
                } else {
                    localInterpolator = interpolator;
                }
                MotionTiming timing = new MotionTiming();
                // Defaults first, then the values taken from the animator
                timing.repeatCount = 0;
                timing.repeatMode = 1;
                timing.delay = delay;
                timing.duration = duration;
                timing.interpolator = localInterpolator;
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();
                spec.timings.put(propertyName, timing);
            }
        }
        return spec;
    }

    /**
     * The values map stores PropertyValuesHolder arrays and is left out of equals and hashCode.
     */
    public final SimpleArrayMap values = new SimpleArrayMap(0);
    public final SimpleArrayMap timings = new SimpleArrayMap(0);

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MotionSpec)) {
            return false;
        } else {
            // Two specs with equal timings count as equal even if their values maps differ.
            return timings.equals(((MotionSpec) object).timings);
        }
    }

    @Override
    public int hashCode() {
        // The hash comes from the same single map that equals compares, which keeps the two
        // methods consistent.
        return timings.hashCode();
    }

    /**
     * Returns the string representation of this object.
     *
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        // The identity hash differs between instances, so two specs that are equal still print
        // differently.
        return "\n" + getClass().getName() + "{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " timings: " +
                timings +
                "}\n";
    }
}
