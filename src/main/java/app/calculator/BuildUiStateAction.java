/*
 * Merges four latest values into one CalculatorUiState, acting as a suspend function of four
 * arguments plus a continuation. The values are a Calculation, two ConverterUnits and a result
 * string. No step suspends, so invoke returns the finished state directly.
 */
package app.calculator;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.units.Calculation;
import app.units.ConverterUnit;

/**
 * Combines the calculation and converter values into a CalculatorUiState.
 */
public final class BuildUiStateAction extends SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
   public Calculation calculation;
   public ConverterUnit converterFromUnit;
   public ConverterUnit converterToUnit;
   public String converterResult;

   /**
    * One combine step: a fresh instance takes the four latest values and builds the state.
    */
   @Override
   public final Object invoke(Object calculation, Object fromUnit, Object toUnit, Object result, Object $completion) {
      // Arity 5 counts the four values and the continuation. Creating a new instance per call
      // keeps one call's values out of another call's fields.
      BuildUiStateAction action = new BuildUiStateAction(5, (Continuation) $completion);
      action.calculation = (Calculation) calculation;
      action.converterFromUnit = (ConverterUnit) fromUnit;
      action.converterToUnit = (ConverterUnit) toUnit;
      action.converterResult = (String) result;
      return action.invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows if the resume value carries a failure.
      ResultKt.throwOnFailure($result);
      Calculation calculation = this.calculation;
      ConverterUnit fromUnit = this.converterFromUnit;
      ConverterUnit toUnit = this.converterToUnit;
      String result = this.converterResult;
      // A null calculation or null result string throws in CalculatorUiState's constructor checks,
      // while null units are passed through.
      return new CalculatorUiState(calculation, fromUnit, toUnit, result);
   }

   public BuildUiStateAction(int arity, Continuation $completion) {
      super(arity, $completion);
   }
}
