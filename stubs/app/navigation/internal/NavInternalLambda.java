// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation.internal;

import androidx.compose.runtime.DisposableEffectResult;

import app.compose.state.NavHostState;

/** On dispose, clears the entries the host was showing. */
public class NavInternalLambda implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public NavInternalLambda(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void dispose() {
        if (owner instanceof NavHostState) {
            ((NavHostState) owner).visibleEntries.clear();
        }
    }
}
