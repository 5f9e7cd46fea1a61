/*
 * Long-click handler for a keypad key: when the key equals the delete key, it sends the clear key
 * through the callback and then triggers long-press haptics.
 */
package app.calculator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import calculator.Key;
import calculator.keys.ClearKey;
import calculator.keys.DeleteKey;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class ItemSelectAction implements Function0 {
    public final int variant;
    public final Key key;
    public final Function1 callback;
    public final HapticFeedback haptics;

    public ItemSelectAction(Key key, Function1 callback, HapticFeedback haptics, int variant) {
        this.variant = variant;
        this.key = key;
        this.callback = callback;
        this.haptics = haptics;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and any other value take the same steps, and for a key that is not the delete
        // key both return without calling the callback or the haptics.
        switch (this.variant) {
            case 0:
                // Holding the hold key sends the hold action and gives haptic feedback.
                if (this.key.equals(DeleteKey.instance)) {
                    // The callback runs before the haptics call, so the feedback follows the clear
                    // key being sent.
                    this.callback.invoke(ClearKey.instance);
                    Haptics.performLongPress(this.haptics);
                }
                return Unit.INSTANCE;
            default:
                if (this.key.equals(DeleteKey.instance)) {
                    this.callback.invoke(ClearKey.instance);
                    Haptics.performLongPress(this.haptics);
                }
                return Unit.INSTANCE;
        }
    }
}
