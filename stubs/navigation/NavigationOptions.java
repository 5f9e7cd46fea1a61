// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

/** Options of one navigation: single top, and the route popped up to. */
public class NavigationOptions {
    public boolean singleTop;
    public String popUpToRoute;
    public boolean popUpToInclusive;
}
