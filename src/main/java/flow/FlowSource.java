/*
 * Wraps upstream as a Flow of Object. collect forwards the collector and continuation unchanged,
 * so collecting this flow is the same as collecting upstream. kind is only stored, and collect
 * does not read it.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow that hands the upstream's values on to its collectors; kind tells which use built it. */
public final class FlowSource implements Flow<Object> {
    public final Flow<?> upstream;
    public final int kind;

    public FlowSource(Flow<?> upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return ((Flow<Object>) this.upstream).collect(collector, continuation);
    }
}
