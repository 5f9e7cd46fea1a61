// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation;

/** One argument of a destination: its type builder. */
public class NavArgument {
    public final Object builder;

    public NavArgument(Object builder) {
        this.builder = builder;
    }
}
