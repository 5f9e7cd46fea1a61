// Stand-in for AndroidX core's TextDirectionHeuristicsCompat.FirstStrong algorithm, under the
// minified name the merged code calls: the served jar keeps it private.
package core.text;

/**
 * The first-strong algorithm: the first character with a strong direction decides. Heuristics
 * built with it scan the text (JsonWriter.isRtl); the ones without an algorithm use their flag.
 */
public final class LoadingState implements B1.f_2 {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
