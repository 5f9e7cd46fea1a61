/*
 * Three resource kinds; toString returns the lower-case value string, so HTML prints html.
 */
package viewability;

public enum ResourceType {

    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    ResourceType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
