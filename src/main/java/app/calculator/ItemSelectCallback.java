package app.calculator;

import app.keypad.Key;

/**
 * Click handler that forwards its key to the callback; both variants behave the same.
 */
public final class ItemSelectCallback implements X8.a_2 {
    public final int variant;
    public final X8.c_2 callback;
    public final Key key;

    public ItemSelectCallback(X8.c_2 callback, Key key, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.key);
                return K8.B.a;
            default:
                this.callback.invoke(this.key);
                return K8.B.a;
        }
    }
}
