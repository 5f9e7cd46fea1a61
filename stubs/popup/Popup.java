// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package popup;

import android.view.View;

/** A popup window's content view, positioned by its position provider. */
public class Popup {
    public final View view;
    public PositionProvider positionProvider;
    public boolean showing;

    public Popup(View view) {
        this.view = view;
    }

    public void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    /** Makes the popup's view visible. */
    public void show() {
        showing = true;
        view.setVisibility(View.VISIBLE);
    }
}
