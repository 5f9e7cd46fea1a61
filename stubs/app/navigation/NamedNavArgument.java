// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation;

/** An argument with its name. */
public class NamedNavArgument {
    public final String name;
    public final NavArgument argument;

    public NamedNavArgument(String name, NavArgument argument) {
        this.name = name;
        this.argument = argument;
    }
}
