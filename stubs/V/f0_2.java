// Stand-in for a Jetpack Compose runtime internal, under the minified name the merged code calls:
// a snapshot mutable state (the served jar keeps its implementation class internal).
package V;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class f0_2 implements MutableState<Object> {
    private final MutableState<Object> state;

    public f0_2(MutableState<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.state.setValue(value);
    }

    @Override
    public Object component1() {
        return this.state.component1();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return this.state.component2();
    }
}
