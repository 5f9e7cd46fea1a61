// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation;

/** Base of the navigators kept in a NavigatorRegistry. */
public class Navigator {
}
