// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.runtime;

/** A mutable float state. */
public class FloatStateHolder {
    private float value;

    public FloatStateHolder(float value) {
        this.value = value;
    }

    public float getFloat() {
        return this.value;
    }

    public void setFloat(float value) {
        this.value = value;
    }
}
