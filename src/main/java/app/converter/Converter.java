/*
 * Static helpers with no state. convert picks one of three formulas by category id, and format
 * turns the double it returns into display text. Temperature goes through Celsius, fuel through
 * km/L, and every other category through its reference unit.
 */
package app.converter;

import app.units.ConverterUnit;

import java.math.BigDecimal;
import java.math.MathContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a value between two units of one category and formats the result for display.
 *
 * Most categories scale in proportion: the value is taken to the category's reference unit with
 * the from-unit's factor and back with the to-unit's factor (see UnitCatalog). Two categories do
 * not: temperature scales differ by an offset, and the fuel units per distance (L/100km,
 * gal/100mi) are inverse to the distance-per-fuel units (km/L, mi/gal).
 */
public final class Converter {
    private Converter() {
    }

    /**
     * All three object arguments must be non-null; a null fails at once, naming the parameter.
     */
    public static double convert(double value, ConverterUnit from, ConverterUnit to, String categoryId) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        if (categoryId.equals("temperature")) {
            // Two steps through Celsius: 212 °F becomes (212 − 32) × 5 / 9 = 100 °C, and then 100
            // + 273.15 = 373.15 K.
            return fromCelsius(toCelsius(value, from.symbol), to.symbol);
        }
        if (categoryId.equals("fuel")) {
            // km/L is the reference: for L/100km, factor / value gives km/L (100 / 8 L/100km =
            // 12.5 km/L); for mi/gal, value × factor does.
            double kmPerLiter = isPerDistance(from) ? from.factor / value : value * from.factor;
            // Back out of km/L: to L/100km with factor 100, 100 / 12.5 = 8, and to a plain unit it
            // is a division. A value of 0 in a per-distance unit divides by zero and gives
            // Infinity.
            return isPerDistance(to) ? to.factor / kmPerLiter : kmPerLiter / to.factor;
        }
        // Through the reference unit: with a from-factor of 1000 and a to-factor of 1, 5 becomes
        // 5000.
        return (value * from.factor) / to.factor;
    }

    /**
     * Up to ten significant digits without trailing zeros, so 0.1 + 0.2 shows as "0.3" and 1000.0
     * as "1000". Infinity and NaN keep their names.
     */
    public static String format(double value) {
        // This check comes first because new BigDecimal throws NumberFormatException for NaN and
        // the infinities.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        // Also catches −0.0, which compares equal to 0.0, so both print as "0".
        if (value == 0.0d) {
            return "0";
        }
        // new BigDecimal(value) holds the exact binary value, so 0.30000000000000004 is rounded to
        // ten digits and then stripped to 0.3.
        BigDecimal rounded = new BigDecimal(value).round(new MathContext(10)).stripTrailingZeros();
        // Very large or very small magnitudes are shown in scientific form rather than as long
        // runs of zeros.
        int exponent = rounded.precision() - rounded.scale() - 1;
        // exponent is the power of ten of the leading digit. 1E+3 has precision 1 and scale −3, so
        // 1 + 3 − 1 = 3 and it prints "1000". 1.5E-10 gives 2 − 11 − 1 = −10 and prints in
        // scientific form.
        if (exponent >= 15 || exponent < -9) {
            return rounded.toString();
        }
        return rounded.toPlainString();
    }

    private static boolean isPerDistance(ConverterUnit unit) {
        // Matches L/100km and gal/100mi; any symbol containing "/100" counts as per distance.
        return unit.symbol.contains("/100");
    }

    private static double toCelsius(double value, String symbol) {
        switch (symbol) {
            case "°F":
                return (value - 32.0d) * 5.0d / 9.0d;
            case "K":
                return value - 273.15d;
            default:
                // Any other symbol, Celsius included, is taken to be Celsius already.
                return value;
        }
    }

    private static double fromCelsius(double celsius, String symbol) {
        switch (symbol) {
            case "°F":
                return (celsius * 9.0d / 5.0d) + 32.0d;
            case "K":
                return celsius + 273.15d;
            default:
                return celsius;
        }
    }
}
