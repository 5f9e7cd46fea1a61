/*
 * Captures seven arguments and a mode number. On each call with a Composer it casts those
 * arguments to the types the chosen target expects, calls that target and returns Unit. Mode 0
 * forwards a Function0, a Function3, a ConverterViewModel, a flag, a String and two ConverterUnit
 * values. Any other mode forwards a List, two Function1 values, a flag, a Set, a Function2 and a
 * Function1 to BillingFlow.categoryRowContent.
 */
package app.ui.content;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.units.ConverterUnit;

import app.util.BillingFlow;

import java.util.List;
import java.util.Set;

public final class BinderContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 picks the converter call, and every other value picks the
     * category-row call.
     */
    public final int kind;
    /**
     * These fields are typed Object so both branches can share them. Each branch casts them to its
     * own types, so the arguments must match the kind or invoke throws ClassCastException.
     */
    public final Object payload;
    public final Function callback;
    public final Object extra;
    public final boolean enabled;
    public final Object tags;
    public final Object slotA;
    public final Object slotB;

    public BinderContent(Object obj, Function contentFunction, Object obj2, boolean z, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.callback = contentFunction;
        this.extra = obj2;
        this.enabled = z;
        this.tags = obj3;
        this.slotA = obj4;
        this.slotB = obj5;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed flags are the constant 1 run through updateChangedFlags, not a value
                // taken from the caller.
                com.bumptech.glide.d_2.c((Function0) this.payload, (Function3) this.callback, (ConverterViewModel) this.extra, this.enabled, (String) this.tags, (ConverterUnit) this.slotA, (ConverterUnit) this.slotB, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch uses the constant 385 where the other uses 1.
                BillingFlow.categoryRowContent((List) this.payload, (Function1) this.callback, (Function1) this.extra, this.enabled, (Set) this.tags, (Function2) this.slotA, (Function1) this.slotB, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
