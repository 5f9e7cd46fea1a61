// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package popup;

import androidx.compose.runtime.DisposableEffectResult;

/** The dispose step of the popup's show effect, which leaves the popup to its own dismissal. */
public final class PopupResult implements DisposableEffectResult {
    /**
     * Nothing is dismissed here, unlike Compose's Popup, whose effect dismisses the popup window
     * on dispose.
     */
    @Override
    public void dispose() {
    }
}
