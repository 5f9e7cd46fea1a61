/*
 * Coroutine body that sets the converter's to unit and the input state to a given unit and name,
 * then recomputes the result. The to unit is written first, the input second and the evaluation
 * runs last, so the result is computed from both new values. The from unit is left untouched.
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

public final class SetToUnitAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CalculatorViewModel $viewModel;
   public final ConverterUnit $unit;
   public final String $unitName;

   public SetToUnitAction(CalculatorViewModel $viewModel, ConverterUnit $unit, String $unitName, Continuation $completion) {
      super(2, $completion);
      this.$viewModel = $viewModel;
      this.$unit = $unit;
      this.$unitName = $unitName;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> $completion) {
      return new SetToUnitAction(this.$viewModel, this.$unit, this.$unitName, $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Creates an instance bound to this call's continuation and runs the body directly, since
      // nothing in it suspends.
      SetToUnitAction action = (SetToUnitAction) this.create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      CalculatorViewModel viewModel = this.$viewModel;
      MutableStateFlow toUnitState = viewModel.toUnitState;
      Object currentTo;
      // Retries only when the state changes between the read and compareAndSet. The value read is
      // discarded, and the new unit is always written.
      do {
         currentTo = toUnitState.getValue();
      } while (!toUnitState.compareAndSet(currentTo, this.$unit));

      // The unit name overwrites the input state.
      MutableStateFlow inputState = viewModel.inputState;
      Object currentInput;
      do {
         currentInput = inputState.getValue();
      } while (!inputState.compareAndSet(currentInput, this.$unitName));

      CalculatorViewModel.evaluateResult(viewModel);
      return Unit.INSTANCE;
   }
}
