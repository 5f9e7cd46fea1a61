package preferences;

import C.f_2;

import O8.d_2;

import Q8.c_2;

/**
 * Resumption state for a suspended emit call on the calculator-mode collector.
 */
public final class CalculatorCollectContinuation extends c_2 {
    public int label;
    public Object result;
    public final f_2 collector;

    public CalculatorCollectContinuation(f_2 collector, d_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        return collector.emit((Object) null, this);
    }
}
