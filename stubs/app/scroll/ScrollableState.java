// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.scroll;

import app.runtime.FloatStateHolder;

/** Scroll position in whole pixels, its maximum and the fraction carried over. */
public class ScrollableState {
    public final FloatStateHolder value;
    public final FloatStateHolder maxValue;
    public float remainder;

    public ScrollableState(int initial) {
        this.value = new FloatStateHolder(initial);
        this.maxValue = new FloatStateHolder(Integer.MAX_VALUE);
    }
}
