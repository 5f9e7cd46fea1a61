// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation;

/** Enter and exit animation resources (0 for none). */
public class AnimBuilder {
    public int enterAnim = -1;
    public int exitAnim = -1;
}
