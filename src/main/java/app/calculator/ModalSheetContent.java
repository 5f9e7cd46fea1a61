package app.calculator;

import V.i0_2;

import java.util.Iterator;

import model.ConversionUnit;
import app.units.UnitCatalog;
import model.UnitCategory;

/**
 * Body of the unit-picker modal bottom sheet, laid out in a box that takes 96% of the height.
 */
public final class ModalSheetContent implements X8.f_2 {
    public final X8.c_2 onClose;
    public final CalculatorViewModel viewModel;
    public final ModeHeaderContent header;
    public final V.X_2 selectedCategory;
    public final V.X_2 expanded;

    public ModalSheetContent(X8.c_2 clickFunction, CalculatorViewModel calculatorViewModel, ModeHeaderContent modeHeaderContent, V.X_2 mutableState, V.X_2 mutableState2) {
        this.onClose = clickFunction;
        this.viewModel = calculatorViewModel;
        this.header = modeHeaderContent;
        this.selectedCategory = mutableState;
        this.expanded = mutableState2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        E.w_2 sheetScope = (E.w_2) obj;
        V.o_2 composer = (V.o_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Y8.k.e(sheetScope, "$this$ModalBottomSheet");
        // For this three-parameter lambda, the skip check masks with 17 and compares with 16.
        if ((changedFlags & 17) == 16 && composer.x()) {
            composer.N();
        } else {
            h0.p_2 heightModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 0.96f);
            E0.I_2 boxPolicy = E.p_2.d(h0.c_2.b, false);
            int currentCompositeKeyHash = composer.P;
            i0_2 localMap = composer.m();
            h0.p_2 materializedModifier = h0.a_2.d(composer, heightModifier);
            G0.i_2.U7.getClass();
            G0.A_2 nodeFactory = G0.h_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            V.b_2.v(composer, G0.h_2.e, boxPolicy);
            V.b_2.v(composer, G0.h_2.d, localMap);
            G0.g_2 setCompositeKeyHash = G0.h_2.f;
            if (composer.O || !Y8.k.a(composer.H(), Integer.valueOf(currentCompositeKeyHash))) {
                h1.a_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            V.b_2.v(composer, G0.h_2.c, materializedModifier);
            composer.S(769256096);
            X8.c_2 clickFunction = this.onClose;
            boolean closeChanged = composer.g(clickFunction);
            Object cached = composer.H();
            V.S_2 emptyMarker = V.k.a;
            if (closeChanged || cached == emptyMarker) {
                cached = new DismissAction(clickFunction, 1);
                composer.d0(cached);
            }
            X8.a_2 clickFunction2 = (X8.a_2) cached;
            composer.p(false);
            composer.S(769258987);
            CalculatorViewModel calculatorViewModel = this.viewModel;
            boolean viewModelChanged = composer.i(calculatorViewModel);
            Object cached2 = composer.H();
            V.X_2 mutableState = this.selectedCategory;
            if (viewModelChanged || cached2 == emptyMarker) {
                cached2 = new CategorySelectionHandler(calculatorViewModel, mutableState);
                composer.d0(cached2);
            }
            X8.f_2 function3 = (X8.f_2) cached2;
            composer.p(false);
            boolean isExpanded = ((Boolean) this.expanded.getValue()).booleanValue();
            ModeHeaderContent modeHeaderContent = this.header;
            ConversionUnit toUnit;
            String str;
            // With both units set, the category holding both is shown. If there is no such
            // category, or a unit is missing, the remembered selection is used instead. Unlike the
            // lookup coroutine, this value is only passed to the picker and never written back to
            // the state.
            if (modeHeaderContent.fromUnit != null && (toUnit = modeHeaderContent.toUnit) != null) {
                Iterator it = ((Iterable) UnitCatalog.categories).iterator();
                Object match;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        UnitCategory category = (UnitCategory) next;
                        if (category.units.contains(modeHeaderContent.fromUnit) && category.units.contains(toUnit)) {
                            match = next;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                UnitCategory found = (UnitCategory) match;
                str = found != null ? found.id : (String) mutableState.getValue();
            } else {
                str = (String) mutableState.getValue();
            }
            com.bumptech.glide.d_2.c(clickFunction2, function3, null, isExpanded, str, modeHeaderContent.fromUnit, modeHeaderContent.toUnit, composer, 0);
            // Closes the box node opened above.
            composer.p(true);
        }
        return K8.B.a;
    }
}
