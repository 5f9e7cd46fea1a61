// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation.compose;

import androidx.compose.runtime.DisposableEffectResult;

/** Effect result with nothing to release. */
public class NavDisposable implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
