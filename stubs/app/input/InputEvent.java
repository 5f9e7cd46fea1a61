// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.input;

/** A pointer input event: its action and position. */
public class InputEvent {
    public final int action;
    public final float x;
    public final float y;

    public InputEvent(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }
}
