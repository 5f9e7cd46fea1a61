/*
 * Script owner values; toString returns the lower-case string, so NONE prints none.
 */
package viewability;

public enum ScriptOwner {

    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String value;

    ScriptOwner(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
