package app.calculator;

import app.keypad.Key;
import app.keys.HoldActionKey;
import app.keys.HoldKey;

/**
 * Long-press handler: only the hold key does anything, and it sends the hold action instead of the
 * key itself.
 */
public final class ItemSelectAction implements X8.a_2 {
    public final int variant;
    public final Key key;
    public final X8.c_2 callback;
    public final w0.a_2 haptics;

    public ItemSelectAction(Key key, X8.c_2 callback, w0.a_2 haptics, int variant) {
        this.variant = variant;
        this.key = key;
        this.callback = callback;
        this.haptics = haptics;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Holding the hold key sends the hold action and gives haptic feedback.
                if (this.key.equals(HoldKey.INSTANCE)) {
                    this.callback.invoke(HoldActionKey.INSTANCE);
                    // Haptic feedback is given only after the action has been sent, and never for
                    // other keys.
                    this.haptics.a(0);
                }
                return K8.B.a;
            default:
                if (this.key.equals(HoldKey.INSTANCE)) {
                    this.callback.invoke(HoldActionKey.INSTANCE);
                    this.haptics.a(0);
                }
                return K8.B.a;
        }
    }
}
