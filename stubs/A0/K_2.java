// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package A0;

import app.input.PointerInputHandler;

/**
 * A pointer input node run by a handler: each event is kept with its pass and size, and the
 * handler's block hears it; R() tells the node the pointer input was cancelled.
 */
public class K_2 implements G0.v0_2 {
    public final Object key1;
    public final Object key2;
    public final PointerInputHandler handler;
    public o_2 lastEvent;
    public p_2 lastPass;
    public long boundsSize;

    public K_2(Object key1, Object key2, PointerInputHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    @Override
    public void P(o_2 event, p_2 pass, long size) {
        this.lastEvent = event;
        this.lastPass = pass;
        this.boundsSize = size;
        if (this.handler.onEventBlock != null) {
            this.handler.onEventBlock.invoke(event);
        }
    }

    @Override
    public void R() {
        this.lastEvent = null;
        this.lastPass = null;
    }
}
