/*
 * Records which side of the converter is being picked, then asks for the unit sheet to be shown.
 * Whatever fills the sheet reads selectingFromUnit to know where the picked unit goes.
 */
package calculator;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Opens the converter's unit sheet for one side: kind 0 picks the unit converted from, kind 1 the
 * unit converted to. selectingFromUnit records which side the sheet fills.
 */
public final class UnitSelectAction implements Function0 {
    public final Function1 onShowConverterSheetChange;
    public final MutableState selectingFromUnit;
    public final int kind;

    public UnitSelectAction(Function1 onShowConverterSheetChange, MutableState selectingFromUnit, int kind) {
        this.onShowConverterSheetChange = onShowConverterSheetChange;
        this.selectingFromUnit = selectingFromUnit;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // This is set before the sheet is requested, so the side is already known when the sheet
        // opens. Any kind other than 0 counts as the to-side; for example, kind 1 stores false.
        this.selectingFromUnit.setValue(Boolean.valueOf(this.kind == 0));
        this.onShowConverterSheetChange.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
