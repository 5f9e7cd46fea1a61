/*
 * Coroutine body that exchanges the view model's from and to converter units and then recomputes
 * the result. Both units are read once up front. If either is null, nothing changes and no
 * evaluation runs.
 */
package app.calculator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.units.ConverterUnit;

/**
 * Swaps the converter's from and to units when both are set.
 */
public final class ConverterSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CalculatorViewModel $viewModel;

   public ConverterSyncAction(CalculatorViewModel $viewModel, Continuation $completion) {
      super(2, $completion);
      this.$viewModel = $viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> $completion) {
      return new ConverterSyncAction(this.$viewModel, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Builds a fresh instance and runs its body at once. The body never suspends, so Unit is
      // returned only after the swap has finished.
      ConverterSyncAction action = (ConverterSyncAction) this.create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      CalculatorViewModel viewModel = this.$viewModel;
      ConverterUnit fromUnit = (ConverterUnit) viewModel.fromUnitState.getValue();
      ConverterUnit toUnit = (ConverterUnit) viewModel.toUnitState.getValue();
      if (fromUnit != null && toUnit != null) {
         // The units read above are written crosswise. Each loop retries only if the state changes
         // between its read and compareAndSet, and it writes the earlier snapshot regardless of
         // what it then finds.
         MutableStateFlow fromUnitState = viewModel.fromUnitState;
         Object currentFrom;
         do {
            currentFrom = fromUnitState.getValue();
         } while (!fromUnitState.compareAndSet(currentFrom, toUnit));
         // Between the two writes, both states briefly hold the same unit. With from kg and to lb,
         // the pair moves from (kg, lb) to (lb, lb) to (lb, kg).
         MutableStateFlow toUnitState = viewModel.toUnitState;
         Object currentTo;
         do {
            currentTo = toUnitState.getValue();
         } while (!toUnitState.compareAndSet(currentTo, fromUnit));
         // Runs only after both writes, so the result is computed from the swapped pair.
         CalculatorViewModel.evaluateResult(viewModel);
      }

      return Unit.INSTANCE;
   }
}
