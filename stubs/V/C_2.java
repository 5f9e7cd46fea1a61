// Stand-in for a Jetpack Compose runtime internal, under the minified name the merged code calls:
// a derived state, recomputed when the snapshot states its calculation read change.
package V;

import androidx.compose.runtime.State;

public class C_2 implements State<Object> {
    private final State<Object> state;

    public C_2(State<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }
}
