// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package y;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Asks that the focused node be brought into view. */
public final class G_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final H_2 node;

    public G_2(H_2 node, Continuation continuation) {
        super(2, continuation);
        this.node = node;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new G_2(this.node, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((G_2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only sets the flag and returns at once, where Compose suspends until the node has been
        // scrolled into view.
        this.node.bringIntoViewRequested = true;
        return Unit.INSTANCE;
    }
}
