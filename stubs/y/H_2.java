// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package y;

import kotlinx.coroutines.CoroutineScope;

/**
 * A focusable modifier node: p attached, s its interaction source, t the focus listener, u the open
 * focus interaction, v the held pin, w its coordinates.
 */
public class H_2 {
    public boolean p;
    public C.k s;
    public H0.p_2 t;
    public C.d_2 u;
    public I.E_2 v;
    public G0.i0_2 w;
    public I.E_2 pinnableContainer;
    public I_2 focusedBoundsObserver;
    public int semanticsVersion;
    public boolean bringIntoViewRequested;
    public final CoroutineScope scope;

    public H_2(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope q0() {
        return this.scope;
    }

    public I_2 G0() {
        return this.focusedBoundsObserver;
    }

    /** Emits the interaction on the source. */
    public void F0(C.k source, Object interaction) {
        source.a(interaction);
    }
}
