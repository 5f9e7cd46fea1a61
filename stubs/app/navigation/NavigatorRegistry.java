// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

/** Navigators by name. */
public class NavigatorRegistry {
    public final Map<String, Navigator> navigators = new LinkedHashMap<>();

    public Navigator getNavigator(String name) {
        Navigator navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\".");
        }
        return navigator;
    }
}
