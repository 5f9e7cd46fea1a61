// Stand-in for a Compose animation-core internal merged under a Gson package, under the minified name the
// merged code calls.
package com.google.gson.internal;

import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;

/**
 * One-value box that R8 merged for several users: per-dimension animations (b holds a
 * FloatAnimationSpec[]; dimension i animates with b[i]), or a continuation that a callback resumes
 * (b holds the continuation).
 */
public final class e_2 implements Animations {
    public Object b;

    public e_2() {
    }

    public e_2(Object b) {
        this.b = b;
    }

    @Override
    public FloatAnimationSpec get(int index) {
        return ((FloatAnimationSpec[]) this.b)[index];
    }
}
