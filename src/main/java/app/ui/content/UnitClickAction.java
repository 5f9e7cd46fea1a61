/*
 * Has three behaviours chosen by kind. Kinds 0 and 1, built by the first constructor, take a unit
 * and a category id. They mark the unit on the CategoryViewModel, pass the unit, flag and id to
 * the optional Function3, and then call onDismiss. Kind 2, built by the second constructor,
 * renders the clear-data dialog with the flag, two callbacks and a ModifierCompanion.
 */
package app.ui.content;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.preference.UiHelper;
import app.units.ConverterUnit;

import ui.ModifierCompanion;

public final class UnitClickAction implements Function2 {
    public final int kind;
    /**
     * viewModel holds a CategoryViewModel for kinds 0 and 1 and a Function0 for kind 2. onSelected
     * likewise holds a Function3 or a ModifierCompanion.
     */
    public final Object viewModel;
    public final Object onSelected;
    public final boolean flag;
    public final Function0 onDismiss;

    public UnitClickAction(CategoryViewModel categoryViewModel, Function3 function3, boolean z, Function0 bannerPaidEventCallback, int i) {
        this.kind = i;
        this.viewModel = categoryViewModel;
        this.onSelected = function3;
        this.flag = z;
        this.onDismiss = bannerPaidEventCallback;
    }

    public UnitClickAction(boolean z, Function0 bannerPaidEventCallback, Function0 bannerPaidEventCallback2, ModifierCompanion modifierCompanion, int i) {
        // This constructor always sets kind 2, the dialog body.
        this.kind = 2;
        this.flag = z;
        this.onDismiss = bannerPaidEventCallback;
        this.viewModel = bannerPaidEventCallback2;
        this.onSelected = modifierCompanion;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ConverterUnit unit = (ConverterUnit) obj;
                String categoryId = (String) obj2;
                // A null unit or category id throws before any state changes.
                Intrinsics.checkNotNullParameter(unit, "unit");
                Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                Object obj4 = this.viewModel;
                ((CategoryViewModel) obj4).markUnit(unit);
                // The order is fixed: mark the unit, notify the optional Function3, then dismiss.
                Function3 function3 = (Function3) this.onSelected;
                if (function3 != null) {
                    function3.invoke(unit, Boolean.valueOf(this.flag), categoryId);
                }
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 1:
                ConverterUnit unit2 = (ConverterUnit) obj;
                String categoryId2 = (String) obj2;
                Intrinsics.checkNotNullParameter(unit2, "unit");
                Intrinsics.checkNotNullParameter(categoryId2, "categoryId");
                Object obj5 = this.viewModel;
                ((CategoryViewModel) obj5).markUnit(unit2);
                Function3 function32 = (Function3) this.onSelected;
                if (function32 != null) {
                    function32.invoke(unit2, Boolean.valueOf(this.flag), categoryId2);
                }
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed flags are the constant 49 run through updateChangedFlags.
                UiHelper.ClearDataDialog(this.flag, this.onDismiss, (Function0) this.viewModel, (ModifierCompanion) this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
