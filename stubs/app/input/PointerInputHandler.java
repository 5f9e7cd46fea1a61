// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handles pointer events; listener, when set, hears each event after the handler. */
public class PointerInputHandler {
    public Lambda listener;
    public Function1 onEventBlock;
    public InputEvent lastEvent;
    /** The node whose pointer input this handler serves, and which of its handlers this is. */
    public Object owner;
    public int kind;

    public PointerInputHandler() {
    }

    public PointerInputHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onEvent(InputEvent event) {
        this.lastEvent = event;
        if (this.onEventBlock != null) {
            this.onEventBlock.invoke(event);
        }
    }
}
