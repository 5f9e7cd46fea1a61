/*
 * Bound function reference whose base class keeps the receiver, owner, name and signature for
 * reflection and equality, while invoke dispatches on kind to the member call.
 */
package references;

import app.calculator.CalculatorViewModel;
import calculator.Key;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference of one argument; kind picks the member it calls. Kind 5 is
 * CalculatorViewModel.performCalculatorButton, the calculator's key handler.
 */
public final class FunctionReferenceLambda extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 5:
                // Boxed because Function1 returns Object; obj must be a Key and receiver a
                // CalculatorViewModel, or the cast throws.
                return Boolean.valueOf(((CalculatorViewModel) this.receiver).performCalculatorButton((Key) obj));
            default:
                // A kind with no case fails at invoke time, not at construction.
                throw new IllegalStateException("No member for function reference kind " + this.kind);
        }
    }
}
