/*
 * A no-argument click handler whose three untyped slots mean different things per kind, and invoke
 * casts them by kind. Both branches run their own effect first and the card's action last.
 */
package callbacks;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import app.units.Calculation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click actions of the calculation detail card, picked by kind: 3 copies the expression to the
 * clipboard and then runs the card's action (first = clipboard, second = calculation, third = the
 * action); 4 hands the calculation back and then runs the card's action (first = calculation,
 * second = the action, third = the callback that takes the calculation).
 */
public final class BoundaryProxyFactory implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public BoundaryProxyFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 3 takes the calculation branch, so kind 4 is handled by the default
        // case.
        switch (this.kind) {
            case 3: {
                Calculation calculation = (Calculation) this.second;
                // A null calculation copies the text "null", as the row shows it.
                String expression = String.valueOf(calculation != null ? calculation.expression : null);
                ((ClipboardManager) this.first).setText(new AnnotatedString(expression, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) this.third).invoke((Calculation) this.first);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
