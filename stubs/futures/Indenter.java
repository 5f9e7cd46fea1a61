// Stand-in for a string-building helper that R8 outlined, under the name the merged code calls: no
// published artifact serves it under this name.
package futures;

/** Starts a line of a listing. */
public final class Indenter {
    private Indenter() {
    }

    /** A builder that starts with prefix. */
    public static StringBuilder prefix(String prefix) {
        return new StringBuilder(prefix);
    }
}
