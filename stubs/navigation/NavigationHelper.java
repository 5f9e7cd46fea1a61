// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

import kotlin.jvm.functions.Function1;

/** Navigation helpers: buildOptions runs an options block, routeUri makes the deep link of a route. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static NavigationOptions buildOptions(Function1 block) {
        NavigationOptions options = new NavigationOptions();
        block.invoke(options);
        return options;
    }

    public static String routeUri(String route) {
        // A null route gives the bare prefix here, unlike Navigation's createRoute, which gives an
        // empty string.
        return "android-app://androidx.navigation/" + (route != null ? route : "");
    }
}
