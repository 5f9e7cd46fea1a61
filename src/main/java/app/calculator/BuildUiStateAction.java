package app.calculator;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.units.Calculation;
import app.units.ConverterUnit;

/**
 * Combines the calculation and converter values into a CalculatorUiState.
 */
public final class BuildUiStateAction extends SuspendLambda implements X8.h_2 {
   /**
    * These fields are set before invokeSuspend runs, and it copies them into a new state.
    */
   public Calculation calculation;
   public ConverterUnit converterFromUnit;
   public ConverterUnit converterToUnit;
   public String converterResult;

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      Calculation calculation = this.calculation;
      ConverterUnit fromUnit = this.converterFromUnit;
      ConverterUnit toUnit = this.converterToUnit;
      String result = this.converterResult;
      // The constructor throws if calculation or converterResult is null.
      return new CalculatorUiState(calculation, fromUnit, toUnit, result);
   }

   public BuildUiStateAction(int arity, Continuation $completion) {
      super(arity, $completion);
   }
}
