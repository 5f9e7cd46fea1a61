/*
 * Continuation that holds the suspension state of CalculatorViewModel.saveConversion and calls
 * back into it when resumed.
 */
package app.calculator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConverterResetContinuation extends ContinuationImpl {
   public final CalculatorViewModel owner;
   public CalculatorViewModel viewModel;
   public Object result;
   public int label;
   public String unitName;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label flags the re-entry as a resumption with the stored result.
      // saveConversion is then called with nulls for its five value arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveConversion(null, null, null, null, null, this);
   }

   public ConverterResetContinuation(CalculatorViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }
}
