// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation;

/** Holds a destination's route. */
public class RouteHolder {
    public String route;
}
