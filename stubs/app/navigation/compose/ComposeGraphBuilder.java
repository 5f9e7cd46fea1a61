// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation.compose;

import java.util.LinkedHashMap;
import java.util.Map;

import app.navigation.NavDestination;

/** Builds one composable destination. */
public class ComposeGraphBuilder {
    public final ComposeNavigator navigator;
    public final Object content;
    public final Map arguments = new LinkedHashMap();

    public ComposeGraphBuilder(ComposeNavigator navigator, Object content) {
        this.navigator = navigator;
        this.content = content;
    }

    public NavDestination build() {
        return new ComposeDestination(navigator, content, new LinkedHashMap<String, Object>(arguments));
    }
}
