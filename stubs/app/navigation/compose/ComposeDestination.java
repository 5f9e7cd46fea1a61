// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation.compose;

import java.util.Map;

import app.navigation.NavDestination;

/** A composable destination with its content and arguments. */
public class ComposeDestination extends NavDestination {
    public final ComposeNavigator navigator;
    public final Object content;
    public final Map<String, Object> arguments;

    public ComposeDestination(ComposeNavigator navigator, Object content, Map<String, Object> arguments) {
        this.navigator = navigator;
        this.content = content;
        this.arguments = arguments;
    }
}
