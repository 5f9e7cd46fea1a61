package com.lanrivio.base.billing;

public final class FlowEmitContinuation2 extends Q8.c_2 {
    public Object result;
    public int label;
    public final C.f_2 collector;

    public FlowEmitContinuation2(C.f_2 collector, O8.d_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
