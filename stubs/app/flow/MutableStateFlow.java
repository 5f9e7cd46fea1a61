// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.flow;

/** A state value with compare-and-set updates. */
public class MutableStateFlow {
    private Object value;

    public MutableStateFlow(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return this.value;
    }

    /** Sets update when the value is expect, or always when expect is null; true when it was set. */
    public synchronized boolean updateState(Object expect, Object update) {
        // Compares expect by identity here; kotlinx's StateFlow compares it by equals.
        if (expect != null && expect != this.value) {
            return false;
        }
        this.value = update;
        return true;
    }
}
