// Stand-in for a Compose Material 3 internal, under the name the merged code calls: the served jar
// keeps it internal or minified.
package sheet;

import java.util.LinkedHashMap;
import java.util.Map;

import state.ValueHolder;

/** A bottom sheet's state: the anchors it may rest at and the one it rests at now. */
public class SheetStateHolder {
    public final AnchoredState anchoredState = new AnchoredState();

    /** Moves the sheet to target at once (the served state animates there). */
    public void snapTo(SheetPosition target) {
        anchoredState.currentValue = new ValueHolder(target);
    }

    /** The anchored-draggable state of the sheet. */
    public static final class AnchoredState {
        public Object currentValue = new ValueHolder(SheetPosition.Hidden);
        private final Anchors anchors = new Anchors();

        public Anchors anchors() {
            return anchors;
        }
    }

    /** The offset of each position the sheet may rest at. */
    public static final class Anchors {
        public final Map<SheetPosition, Float> positions = new LinkedHashMap<>();
    }
}
