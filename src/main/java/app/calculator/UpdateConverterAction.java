/*
 * Coroutine body that replaces both converter units and the input in one step, resetting the
 * expression when the input differs from the last recorded one. It first compares against the old
 * lastWeightInput, then writes the three states and records the new input. It then resets the
 * expression if needed and recomputes the result last, so the evaluation sees every change.
 */
package app.calculator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.units.Calculation;
import app.units.ConverterUnit;

public final class UpdateConverterAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CalculatorViewModel $viewModel;
   public final String $unitName;
   public final ConverterUnit $fromUnit;
   public final ConverterUnit $toUnit;

   public UpdateConverterAction(CalculatorViewModel $viewModel, String $unitName, ConverterUnit $fromUnit, ConverterUnit $toUnit, Continuation $completion) {
      super(2, $completion);
      this.$viewModel = $viewModel;
      this.$unitName = $unitName;
      this.$fromUnit = $fromUnit;
      this.$toUnit = $toUnit;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> $completion) {
      return new UpdateConverterAction(this.$viewModel, this.$unitName, this.$fromUnit, this.$toUnit, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      UpdateConverterAction action = (UpdateConverterAction) this.create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      CalculatorViewModel viewModel = this.$viewModel;
      // The comparison below must happen before lastWeightInput is overwritten. For example, an
      // empty last input never resets; last kg with new lb resets; and kg again keeps the
      // expression.
      String unitName = this.$unitName;

      // A switch to a different, previously set input resets the expression
      boolean unitChanged = !Intrinsics.areEqual(viewModel.lastWeightInput, unitName) && viewModel.lastWeightInput.length() > 0;
      // The from and to units are written in that order, each replacing any current value.
      MutableStateFlow fromUnitState = viewModel.fromUnitState;
      Object currentFrom;
      do {
         currentFrom = fromUnitState.getValue();
      } while (!fromUnitState.compareAndSet(currentFrom, this.$fromUnit));

      MutableStateFlow toUnitState = viewModel.toUnitState;
      Object currentTo;
      do {
         currentTo = toUnitState.getValue();
      } while (!toUnitState.compareAndSet(currentTo, this.$toUnit));

      MutableStateFlow inputState = viewModel.inputState;
      Object currentInput;
      do {
         currentInput = inputState.getValue();
      } while (!inputState.compareAndSet(currentInput, unitName));

      // Recorded after the comparison, so the next call compares against this input.
      viewModel.lastWeightInput = unitName;
      if (unitChanged) {
         MutableStateFlow expressionState = viewModel.expressionState;
         Object currentExpression;
         do {
            currentExpression = expressionState.getValue();
         } while (!expressionState.compareAndSet(currentExpression, Calculation.of("0", "0")));
      }

      CalculatorViewModel.evaluateResult(viewModel);
      return Unit.INSTANCE;
   }
}
