package app.calculator;

import java.util.Iterator;
import java.util.List;

import model.ConversionUnit;
import app.units.UnitCatalog;
import model.UnitCategory;

/**
 * Sets the selected category from the header's units. If both units are set, the category must
 * contain both. If only one is set, the first category containing it wins. No match, or no units,
 * leaves the selection unchanged.
 */
public final class UnitLookupCoroutine extends Q8.i_2 implements X8.e_2 {
    public final ModeHeaderContent header;
    public final V.X_2 selectedCategory;

    public UnitLookupCoroutine(ModeHeaderContent modeHeaderContent, V.X_2 mutableState, O8.d_2 continuation) {
        this.header = modeHeaderContent;
        this.selectedCategory = mutableState;
        super(2, continuation);
    }

    @Override
    public final O8.d_2 create(Object obj, O8.d_2 continuation) {
        return new UnitLookupCoroutine(this.header, this.selectedCategory, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnitLookupCoroutine) create((k9.x_2) obj, (O8.d_2) obj2)).invokeSuspend(K8.B.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object match;
        // Checks the resumed result first; this body has no suspension points of its own.
        K8.a_2.e(obj);
        ModeHeaderContent modeHeaderContent = this.header;
        ConversionUnit fromUnit = modeHeaderContent.fromUnit;
        ConversionUnit toUnit = modeHeaderContent.toUnit;
        V.X_2 mutableState = this.selectedCategory;
        // With both units set, a category holding only one of them is never chosen. In that case
        // the selection simply stays as it was.
        if (fromUnit != null && toUnit != null) {
            // The allUnits list is read but not used here; the search runs over categories in
            // catalog order.
            List list = UnitCatalog.allUnits;
            Iterator it = ((Iterable) UnitCatalog.categories).iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    UnitCategory category = (UnitCategory) next;
                    if (category.units.contains(fromUnit) && category.units.contains(toUnit)) {
                        match = next;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            UnitCategory found = (UnitCategory) match;
            if (found != null) {
                mutableState.setValue(found.id);
            }
        } else if (fromUnit != null) {
            List list2 = UnitCatalog.allUnits;
            Iterator it2 = ((Iterable) UnitCatalog.categories).iterator();
            while (true) {
                if (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (((UnitCategory) next2).units.contains(fromUnit)) {
                        match = next2;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            UnitCategory found2 = (UnitCategory) match;
            if (found2 != null) {
                mutableState.setValue(found2.id);
            }
        } else if (toUnit != null) {
            List list3 = UnitCatalog.allUnits;
            Iterator it3 = ((Iterable) UnitCatalog.categories).iterator();
            while (true) {
                if (it3.hasNext()) {
                    Object next3 = it3.next();
                    if (((UnitCategory) next3).units.contains(toUnit)) {
                        match = next3;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            UnitCategory found3 = (UnitCategory) match;
            if (found3 != null) {
                mutableState.setValue(found3.id);
            }
        }
        return K8.B.a;
    }
}
