// Stand-in for a Compose Material suspend block, under the minified name the merged code calls:
// the served jars have it only under their own names.
package f4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Shows the sheet of the given state. */
public final class q_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final S.u_2 state;

    public q_2(S.u_2 state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new q_2(this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((q_2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.state.visible = true;
        return Unit.INSTANCE;
    }
}
