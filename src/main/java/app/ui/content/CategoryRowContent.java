/*
 * Renders one row of a lazy list by looking up the item at the given index and passing it, with a
 * cached click callback, to a composable item call. Kind 0 treats the list as ConverterData
 * categories. It marks the row selected when the row's id equals the category id in the observed
 * ConverterUiState, and builds the callback from the ConverterViewModel. Any other kind treats the
 * list as ConverterUnit values, builds the callback from a Function2, always passes false for
 * selection and forwards the Function0 held in selectionState.
 */
package app.ui.content;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import actions.CategoryClickLambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.units.ConverterData;
import app.units.ConverterUnit;

import java.util.List;

public final class CategoryRowContent extends Lambda implements Function4 {
    /**
     * Chooses between the category branch and the unit branch; the runtime types of the other
     * three fields change with it.
     */
    public final int kind;
    public final List categories;
    public final Object selected;
    public final Object selectionState;

    public CategoryRowContent(List list, Object obj2, Object obj3, int i) {
        super(4);
        this.kind = i;
        this.categories = list;
        this.selected = obj2;
        this.selectionState = obj3;
    }

    @Override // functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue3 = ((Number) obj4).intValue();
                // When the caller's flags say nothing about the scope, it is compared now: 4 marks
                // it changed and 2 unchanged. The 48 mask does the same for the index, using 32
                // and 16.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((iIntValue3 & 48) == 0) {
                    iIntValue3 |= composer.changed(iIntValue2) ? 32 : 16;
                }
                // The row is skipped only when both inputs read as unchanged and the composer
                // allows skipping. For example, incoming flags 128 with both comparisons unchanged
                // give 128|2|16 = 146, which passes the mask 147.
                if ((iIntValue3 & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The index comes from the lazy list, so it must lie within the list's bounds.
                    ConverterData converterData = (ConverterData) this.categories.get(iIntValue2);
                    composer.startReplaceGroup(1881727507);
                    // Reading the State during composition subscribes this row to it, so the row
                    // recomposes when the selected category changes.
                    boolean zEquals = converterData.id.equals(((ConverterUiState) ((State) this.selectionState).getValue()).category.id);
                    composer.startReplaceGroup(891990620);
                    ConverterViewModel selectCategoryAction = (ConverterViewModel) this.selected;
                    // Both inputs are compared by instance. If either differs, or nothing has been
                    // remembered yet, a new click lambda replaces the cached one.
                    boolean zChanged = composer.changedInstance(selectCategoryAction) | composer.changedInstance(converterData);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new CategoryClickLambda(2, selectCategoryAction, converterData);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 onClick = (Function0) objRememberedValue;
                    // Groups close in the reverse order they opened: this ends the inner remember
                    // group, and the outer group closes after the item call.
                    composer.endReplaceGroup();
                    com.bumptech.glide.d_2.b(converterData, zEquals, onClick, null, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue5 = ((Number) obj4).intValue();
                if ((iIntValue5 & 6) == 0) {
                    iIntValue5 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((iIntValue5 & 48) == 0) {
                    iIntValue5 |= composer2.changed(iIntValue4) ? 32 : 16;
                }
                if ((iIntValue5 & 147) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    ConverterUnit converterUnit = (ConverterUnit) this.categories.get(iIntValue4);
                    composer2.startReplaceGroup(-1754524067);
                    composer2.startReplaceGroup(636142548);
                    // This branch compares the unit and the action with changed, not
                    // changedInstance, before reusing the remembered callback.
                    boolean zChangedUnit = composer2.changed(converterUnit);
                    Function2 action = (Function2) this.selected;
                    boolean zChanged2 = zChangedUnit | composer2.changed(action);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new CategoryClickLambda(3, action, converterUnit);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 onClick2 = (Function0) objRememberedValue2;
                    composer2.endReplaceGroup();
                    // Selection is always false here, and the flags value is the constant 48.
                    com.bumptech.glide.d_2.h(converterUnit, false, onClick2, (Function0) this.selectionState, composer2, 48);
                    composer2.endReplaceGroup();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
