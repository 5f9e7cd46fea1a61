// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package markers;

import androidx.compose.runtime.DisposableEffectResult;

/** The dispose step of an effect whose body left nothing to undo (kind 1). */
public final class Marker implements DisposableEffectResult {
    public final int kind;

    public Marker(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
