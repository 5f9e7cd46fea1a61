/*
 * A coroutine body that applies a category selection, by id, to a ConverterViewModel. When the id
 * and both units are present, it looks the id up in UnitCatalog.categories and sets that category
 * with the given units. When only the id is present, it uses the category's own defaultFrom and
 * defaultTo. A null id, or an id that matches no category, leaves the view model untouched.
 */
package app.ui.content;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.units.ConverterData;
import app.units.ConverterUnit;
import app.units.UnitCatalog;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class SelectCategorySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These inputs are nullable, and which of them are non-null decides the branch taken.
     */
    public final String categoryId;
    public final ConverterUnit unit;
    public final ConverterUnit targetUnit;
    public final ConverterViewModel state;

    public SelectCategorySuspend(String str, ConverterUnit converterUnit, ConverterUnit converterUnit2, ConverterViewModel categoryViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.categoryId = str;
        this.unit = converterUnit;
        this.targetUnit = converterUnit2;
        this.state = categoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SelectCategorySuspend(this.categoryId, this.unit, this.targetUnit, this.state, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SelectCategorySuspend suspend = (SelectCategorySuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConverterViewModel categoryViewModel = this.state;
        Object next = null;
        String str = this.categoryId;
        ConverterUnit converterUnit;
        ConverterUnit unitOf2;
        // All three values must be non-null for this branch. If either unit is null, control falls
        // to the id-only branch, so a partly given pair is replaced by the category defaults.
        if (str != null && (converterUnit = this.unit) != null && (unitOf2 = this.targetUnit) != null) {
            List angleUnits = UnitCatalog.angleUnits;
            // A linear search: the first category whose id equals the given one is used, so
            // duplicate ids resolve to the earliest entry.
            for (Object candidate : UnitCatalog.categories) {
                if (Intrinsics.areEqual(((ConverterData) candidate).id, str)) {
                    next = candidate;
                    break;
                }
            }
            ConverterData converterData = (ConverterData) next;
            if (converterData != null) {
                categoryViewModel.setConversion(converterData, converterUnit, unitOf2);
            }
        } else if (str != null) {
            List angleUnits2 = UnitCatalog.angleUnits;
            for (Object candidate : UnitCatalog.categories) {
                if (Intrinsics.areEqual(((ConverterData) candidate).id, str)) {
                    next = candidate;
                    break;
                }
            }
            ConverterData converterData2 = (ConverterData) next;
            if (converterData2 != null) {
                categoryViewModel.setConversion(converterData2, converterData2.defaultFrom, converterData2.defaultTo);
            }
        }
        return Unit.INSTANCE;
    }
}
