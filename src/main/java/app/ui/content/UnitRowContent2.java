/*
 * Renders one row of a lazy list of units for either the from side or the to side. Compose calls
 * it with the item scope, index, composer and change flags. It looks up the unit at that index and
 * marks it selected when it equals the state's fromUnit or toUnit. It then draws the row with a
 * remembered click action, rebuilt only when its inputs change, and a remembered no-op long-click
 * action.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.units.ConverterUnit;

import java.util.List;

public final class UnitRowContent2 extends Lambda implements Function4 {
    public final Function0 onSelected;
    public final MutableState uiState;
    public final boolean isFromSide;
    public final ConverterViewModel viewModel;
    public final List units;

    public UnitRowContent2(List list, boolean isFrom, ConverterViewModel converterViewModel, Function0 onSelected, MutableState state) {
        super(4);
        this.units = list;
        this.isFromSide = isFrom;
        this.viewModel = converterViewModel;
        this.onSelected = onSelected;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // When the caller left the item-scope bits unknown (0), they are set here to 4 if the
        // scope changed or 2 if it did not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(item) ? 4 : 2;
        }
        // The same step for the index bits: 32 if the index changed, 16 if not.
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146, meaning both arguments were
        // recorded as unchanged, and the composer allows skipping.
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            ConverterUnit converterUnit = (ConverterUnit) this.units.get(index);
            composer.startReplaceGroup(1882447606);
            State state = this.uiState;
            // Compares against fromUnit or toUnit according to the side; reading the state value
            // during composition makes this row recompose when the state changes.
            boolean selected = Intrinsics.areEqual(converterUnit, this.isFromSide ? ((ConverterUiState) state.getValue()).fromUnit : ((ConverterUiState) state.getValue()).toUnit);
            composer.startReplaceGroup(892014421);
            boolean changed = composer.changed(this.isFromSide);
            ConverterViewModel converterViewModel = this.viewModel;
            // The click action is rebuilt when the side, view model, unit or onSelected differs
            // from the last composition, or on the first composition.
            boolean changed2 = changed | composer.changedInstance(converterViewModel) | composer.changed(converterUnit);
            Function0 onSelected = this.onSelected;
            boolean invalid = changed2 | composer.changed(onSelected);
            Object remembered = composer.rememberedValue();
            Object empty = V.k.a;
            // Reusing the remembered action when nothing changed passes the same Function0
            // instance down, so the row below can skip its own recomposition.
            if (invalid || remembered == empty) {
                remembered = new ToggleUnitAction(this.isFromSide, converterViewModel, converterUnit, onSelected);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(892026807);
            Object remembered2 = composer.rememberedValue();
            // The long-click action depends on no inputs, so it is created once and kept for every
            // later composition.
            if (remembered2 == empty) {
                remembered2 = EmptyAction.INSTANCE;
                composer.updateRememberedValue(remembered2);
            }
            Function0 onLongClick = (Function0) remembered2;
            composer.endReplaceGroup();
            com.bumptech.glide.d_2.h(converterUnit, selected, onClick, onLongClick, composer, 3072);
            composer.endReplaceGroup();
        } else {
            // Nothing changed and skipping is allowed, so the output this group produced last time
            // is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
