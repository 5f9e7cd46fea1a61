// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation;

/** A destination that holds other destinations. */
public class NavGraph extends NavDestination {
    public static int ID = 1;
    public final java.util.List<NavDestination> nodes = new java.util.ArrayList<>();
}
