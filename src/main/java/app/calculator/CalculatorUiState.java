/*
 * Immutable value holding what the calculator screen shows: the current calculation, the
 * converter's from and to units, and the converter's result text. Equality and hashing cover all
 * four fields, so two states built from equal parts compare equal and hash alike.
 */
package app.calculator;

import kotlin.jvm.internal.Intrinsics;
import app.units.Calculation;
import app.units.ConverterUnit;

/**
 * UI State của Calculator screen
 */
public final class CalculatorUiState {
   public final Calculation calculation;
   /**
    * Either unit may be null, because only calculation and converterResult are checked in the
    * constructor.
    */
   public final ConverterUnit converterFromUnit;
   public final ConverterUnit converterToUnit;
   public final String converterResult;

   public CalculatorUiState(Calculation calculation,
                             ConverterUnit converterFromUnit,
                             ConverterUnit converterToUnit,
                             String converterResult) {
      // Rejects a null calculation or result at construction with an exception naming the
      // parameter. This is what lets hashCode call their hashCode without null checks.
      Intrinsics.checkNotNullParameter(calculation, "calculation");
      Intrinsics.checkNotNullParameter(converterResult, "converterResult");
      this.calculation = calculation;
      this.converterFromUnit = converterFromUnit;
      this.converterToUnit = converterToUnit;
      this.converterResult = converterResult;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CalculatorUiState)) {
         return false;
      }
      CalculatorUiState otherState = (CalculatorUiState) other;
      if (!Intrinsics.areEqual(this.calculation, otherState.calculation)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.converterFromUnit, otherState.converterFromUnit)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.converterToUnit, otherState.converterToUnit)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.converterResult, otherState.converterResult)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combines the fields in order with multiplier 31, a null unit contributing 0 and the
      // arithmetic wrapping on overflow. If every field hashed to 1, the result would be
      // ((1·31+1)·31+1)·31+1 = 30784.
      int result = this.calculation.hashCode() * 31;
      ConverterUnit fromUnit = this.converterFromUnit;
      int i = result + (fromUnit == null ? 0 : fromUnit.hashCode());
      ConverterUnit toUnit = this.converterToUnit;
      return (((i * 31) + (toUnit != null ? toUnit.hashCode() : 0)) * 31) + this.converterResult.hashCode();
   }

   @Override
   public String toString() {
      return "CalculatorUiState(calculation=" + this.calculation + ", converterFromUnit=" + this.converterFromUnit + ", converterToUnit=" + this.converterToUnit + ", converterResult=" + this.converterResult + ")";
   }


}
