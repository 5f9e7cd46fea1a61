/*
 * Gives Compose a DisposableEffectResult whose dispose does nothing, whatever kind it holds.
 */
package app.calculator.effects;

import androidx.compose.runtime.DisposableEffectResult;

/** Result of the calculator's effects; kind 0 (the edge-to-edge setup) has nothing to undo. */
public final class DisposableResult implements DisposableEffectResult {
    public final int kind;

    public DisposableResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
