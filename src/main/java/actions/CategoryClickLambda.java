/*
 * Click callback whose types depend on kind. Kind 2 treats target as a ConverterViewModel and item
 * as a ConverterData, and every other kind treats target as a two-argument function and item as a
 * ConverterUnit. If the stored objects do not match the kind, the cast throws ClassCastException.
 */
package actions;

import app.ui.content.ConverterViewModel;
import app.units.ConverterData;
import app.units.ConverterUnit;
import app.units.UnitCatalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click actions of the converter lists. Kind 2 selects a category: the view model switches to it
 * with the category's default units. Kind 3 picks a unit: the callback gets the unit and the key
 * of the category that lists it.
 */
public final class CategoryClickLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object item;

    public CategoryClickLambda(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ConverterData category = (ConverterData) this.item;
                ((ConverterViewModel) this.target).setConversion(category, category.defaultFrom, category.defaultTo);
                return Unit.INSTANCE;
            default:
                ConverterUnit unit = (ConverterUnit) this.item;
                // Categories are scanned in catalog order and the first one that lists the unit
                // wins, so a unit shared by two categories reports the earlier one. A unit listed
                // nowhere invokes nothing.
                for (ConverterData candidate : UnitCatalog.categories) {
                    if (candidate.units.contains(unit)) {
                        ((Function2) this.target).invoke(unit, candidate.name);
                        break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
