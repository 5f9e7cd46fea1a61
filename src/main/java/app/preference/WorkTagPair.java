/*
 * Immutable pair of a tag string and a name string.
 */
package app.preference;

public final class WorkTagPair {
    public final String tag;
    public final String name;

    public WorkTagPair(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }
}
