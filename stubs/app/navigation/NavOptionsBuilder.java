// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation;

/** Options of one navigate call. */
public class NavOptionsBuilder {
    public final AnimBuilder popUpTo = new AnimBuilder();
    public String popUpToRoute;
    public boolean popUpToInclusive;
    public boolean launchSingleTop;
}
