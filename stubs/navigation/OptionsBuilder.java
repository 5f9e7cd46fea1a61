// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

/** Navigation options being built: single top, and whether saved state is restored. */
public class OptionsBuilder {
    public boolean singleTop;
    public boolean restore;
}
