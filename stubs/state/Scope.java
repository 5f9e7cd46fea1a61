// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package state;

/** The receiver of an effect body, which ends by returning its dispose step. */
public class Scope {
}
