// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation;

/** A destination of a navigation graph. */
public class NavDestination {
    /** Key under which destinations are told apart. */
    public static int ID = 0;
    public Integer id;
    public final RouteHolder routeHolder = new RouteHolder();
    public NavGraph parent;
}
