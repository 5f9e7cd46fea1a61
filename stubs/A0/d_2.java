// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package A0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Blocks of several kinds; kind 26 stores in the ref (a) the pin of the node's (b) pinnable
 * container, or null when it has none.
 */
public final class d_2 implements Function0 {
    public final int kind;
    public final Object a;
    public final Object b;

    public d_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /**
     * Ignores kind and always runs the kind-26 block, though the merged class picks its block by
     * kind.
     */
    @Override
    public Object invoke() {
        ((Ref.ObjectRef) this.a).element = ((y.H_2) this.b).pinnableContainer;
        return Unit.INSTANCE;
    }
}
