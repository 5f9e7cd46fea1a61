/*
 * Continuation that holds the suspension state of CalculatorViewModel.saveExpression and re-enters
 * that method when resumed.
 */
package app.calculator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.units.Calculation;

public final class CalculationContinuation extends ContinuationImpl {
   public final CalculatorViewModel owner;
   public CalculatorViewModel viewModel;
   public Object result;
   public int label;
   public Calculation calculation;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label marks this as a resumed call before saveExpression is
      // re-entered with the stored result.
      this.label |= Integer.MIN_VALUE;
      return CalculatorViewModel.saveExpression(this.owner, null, this);
   }

   public CalculationContinuation(CalculatorViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }
}
