// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation;

import java.util.ArrayList;
import java.util.List;

/** Collects the destinations of a graph. */
public class NavGraphBuilder {
    public final NavigatorRegistry navigatorProvider;
    public final List<NavDestination> destinations = new ArrayList<>();

    public NavGraphBuilder(NavigatorRegistry navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }
}
