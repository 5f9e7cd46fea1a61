/*
 * Creates the empty array that a flow combine fills with each source's latest value, sized to the
 * number of flows, holding ConstraintsState for type 0 and Boolean otherwise.
 */
package app.renvito;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory extends Lambda implements Function0 {
    public final int type;
    public final Flow[] flows;

    public ArrayFactory(Flow[] flows, int i) {
        super(0);
        this.type = i;
        this.flows = flows;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new ConstraintsState[this.flows.length];
            default:
                return new Boolean[this.flows.length];
        }
    }
}
