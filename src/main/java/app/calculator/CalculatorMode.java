/*
 * The two calculator modes, basic and convert. ActionDispatcher kind 0 carries one of them.
 */
package app.calculator;

public enum CalculatorMode {
   BASIC,
   CONVERT;


}
