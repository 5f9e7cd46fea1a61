/*
 * Passes false to the stored visibility callback on every call, so repeated dismissals simply
 * report false again; the sheet's current visibility is never checked first.
 */
package calculator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Closes the converter's unit sheet (kind 0 is the only kind): reports false to the sheet's visibility callback. */
public final class ConverterSheetDismiss implements Function0 {
    public final Function1 onShowConverterSheetChange;
    public final int kind;

    public ConverterSheetDismiss(Function1 onShowConverterSheetChange, int kind) {
        this.onShowConverterSheetChange = onShowConverterSheetChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onShowConverterSheetChange.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
