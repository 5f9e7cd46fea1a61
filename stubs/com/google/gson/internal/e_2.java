// Stand-in for a Compose animation-core internal merged under a Gson package, under the minified name the
// merged code calls.
package com.google.gson.internal;

import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;

/** Per-dimension animations: dimension i animates with b[i]. */
public final class e_2 implements Animations {
    public FloatAnimationSpec[] b;

    @Override
    public FloatAnimationSpec get(int index) {
        return this.b[index];
    }
}
