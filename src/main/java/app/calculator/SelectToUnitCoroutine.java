/*
 * Runs selectUnit with the from flag set to false as a coroutine body without suspension points,
 * mirroring SelectFromUnitCoroutine, which passes true. invoke copies the captured view model,
 * unit and category id into a fresh instance through create, ignores the scope argument, and runs
 * the copy at once.
 */
package app.calculator;

import app.units.ConverterUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Makes the unit picked from the category sheet the converter's target unit, in the picked
 * category, and converts again; launched in the view model's scope.
 */
public final class SelectToUnitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculatorViewModel viewModel;
    public final ConverterUnit unit;
    public final String categoryId;

    public SelectToUnitCoroutine(CalculatorViewModel viewModel, ConverterUnit unit, String categoryId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.unit = unit;
        this.categoryId = categoryId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectToUnitCoroutine(this.viewModel, this.unit, this.categoryId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectToUnitCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No suspension point: the pick is applied in one step.
        ResultKt.throwOnFailure(obj);
        // The whole effect happens in this call, so whenever selectUnit returns normally the
        // launching job completes right after it.
        this.viewModel.selectUnit(this.unit, false, this.categoryId);
        return Unit.INSTANCE;
    }
}
