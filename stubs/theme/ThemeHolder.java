// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package theme;

import androidx.compose.runtime.MutableState;

/** Holds the state a picked colour is written to. */
public class ThemeHolder {
    public final MutableState state;

    public ThemeHolder(MutableState state) {
        this.state = state;
    }
}
