// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Helpers for destinations and arguments. */
public final class NavUtils {
    private NavUtils() {
    }

    /** The destination followed by its parent graphs, innermost first. */
    public static List<NavDestination> hierarchy(NavDestination destination) {
        List<NavDestination> result = new ArrayList<>();
        for (NavDestination d = destination; d != null; d = d.parent) {
            result.add(d);
        }
        return result;
    }

    /** Builds a named argument; builder configures it. */
    public static NamedNavArgument argument(String name, Function1 builder) {
        return new NamedNavArgument(name, new NavArgument(builder));
    }

    /** The name a navigator class is registered under. */
    public static String keyOf(Class<?> navigatorClass) {
        // Returns the class name here; AndroidX reads @Navigator.Name and throws without it.
        return navigatorClass.getName();
    }
}
