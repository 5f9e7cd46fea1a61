// Stand-in for a Firebase Crashlytics internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package com.google.firebase.crashlytics.internal.common;

import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;

/**
 * A one-value holder: c is whatever the caller parks in it (a continuation, a handler ...).
 * Merged with it: Compose's per-dimension animations that share one spring spec (the float constructor).
 */
public class h_2 implements Animations {
    public Object c;

    public h_2() {
    }

    /** Parks c for the callee (e.g. the continuation an initializer resumes); kind is the caller's role tag. */
    public h_2(Object c, int kind) {
        this.c = c;
    }

    /** Every dimension animates with one spring of this damping ratio and stiffness. */
    public h_2(float dampingRatio, float stiffness) {
        this.c = new FloatSpringSpec(dampingRatio, stiffness, 0.01f);
    }

    @Override
    public FloatAnimationSpec get(int index) {
        return (FloatAnimationSpec) this.c;
    }
}
