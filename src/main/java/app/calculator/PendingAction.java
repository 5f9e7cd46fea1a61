/*
 * Deferred action whose three untyped slots mean different things by variant. Variant 0 is a key
 * long-click: if the key in first equals the delete key, it sends the clear key to the callback in
 * second and runs long-press haptics with third. Any other variant calls the two-argument callback
 * in first with the ConverterUnit in second and the id of the ConverterData in third.
 */
package app.calculator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import calculator.Key;
import calculator.keys.ClearKey;
import calculator.keys.DeleteKey;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.units.ConverterData;
import app.units.ConverterUnit;

public final class PendingAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Slot types are not checked here; a mismatch with the variant shows up as a
     * ClassCastException when invoke runs.
     */
    public PendingAction(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Holding the hold key sends the hold action and gives haptic feedback.
                if (((Key) this.first).equals(DeleteKey.instance)) {
                    ((Function1) this.second).invoke(ClearKey.instance);
                    Haptics.performLongPress((HapticFeedback) this.third);
                }
                return Unit.INSTANCE;
            default:
                String converterValue = ((ConverterData) this.third).id;
                ((Function2) this.first).invoke((ConverterUnit) this.second, converterValue);
                return Unit.INSTANCE;
        }
    }
}
