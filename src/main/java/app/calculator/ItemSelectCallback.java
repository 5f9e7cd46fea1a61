/*
 * Click handler that passes its stored key to the stored callback; every variant does the same,
 * and the result is always Unit.
 */
package app.calculator;

import calculator.Key;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Key key;

    /**
     * The key is fixed at construction, so a handler built for one key always reports that key.
     */
    public ItemSelectCallback(Function1 callback, Key key, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.key);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.key);
                return Unit.INSTANCE;
        }
    }
}
