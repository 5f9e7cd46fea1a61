// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package popup;

import android.graphics.Rect;

/** Places a popup of a given width and height inside the anchor's window. */
public interface PositionProvider {
    /** Returns the popup's top-left corner for the anchor bounds and popup size. */
    android.graphics.Point calculatePosition(Rect anchorBounds, int popupWidth, int popupHeight);
}
