/*
 * Builds a fixed set of conversion units once, at class load, grouped into fourteen categories and
 * exposed as public static lists. The static initializer creates each category's unit list first.
 * It then wraps each list in a ConverterData, together with a key, a string resource and two of
 * that list's own units found by symbol through findUnit. Last, it flattens all categories into
 * allUnits. Order matters here: findUnit needs its list already built, and allUnits reads
 * categories, so categories must be assigned first.
 */
package app.units;

import com.elsanor.controlcenter.phone.ios.R;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds only static state, and nothing here depends on an instance of the class.
 */
public abstract class UnitCatalog {
    /** Every unit of every category, in catalog order (a unit shared by two categories twice). */
    public static final List<ConverterUnit> allUnits;
    /**
     * Each per-category field holds the list built for it in the static initializer, the same
     * reference passed into that category's ConverterData. These lists are raw-typed, so callers
     * must cast elements to ConverterUnit.
     */
    public static final List angleUnits;
    public static final List areaUnits;
    /**
     * Holds fourteen entries in key order: angle, area, data, energy, force, fuel, length, power,
     * pressure, speed, temperature, time, volume, weight. This order also fixes the order of
     * allUnits.
     */
    public static final List<ConverterData> categories;
    public static final List dataUnits;
    public static final List energyUnits;
    public static final List forceUnits;
    public static final List fuelUnits;
    public static final List lengthUnits;
    public static final List powerUnits;
    public static final List pressureUnits;
    public static final List speedUnits;
    public static final List temperatureUnits;
    public static final List timeUnits;
    public static final List volumeUnits;
    public static final List weightUnits;

    // Finds the unit with the given symbol; the null check fails if none matches.
    private static ConverterUnit findUnit(List units, String symbol) {
        // Starts null so that a list with no matching symbol leaves it null for the check below.
        // An empty list ends the same way, while a null list would already throw when the loop
        // starts.
        Object found = null;
        // Compares symbols with a case-sensitive equals in a linear scan, and the break makes the
        // first match win if two units ever share a symbol.
        for (Object unit : units) {
            if (((ConverterUnit) unit).symbol.equals(symbol)) {
                found = unit;
                break;
            }
        }
        // Inside the static initializer, a failure here aborts initialization of the whole class,
        // so one mistyped symbol below breaks every later use of UnitCatalog.
        Intrinsics.checkNotNull(found);
        return (ConverterUnit) found;
    }

    static {
        // The first constructor argument is each unit's size in degrees, with Degree as 1.0.
        // Arcminute is 1/60 = 0.01666…, Arcsecond is 1/3600, and Radian is 180/π = 57.2957…. The
        // other two arguments are the display name and the symbol that findUnit matches on.
        List mListOf = CollectionsKt.listOf(new ConverterUnit[]{
                new ConverterUnit(0.016666666666666666d, "Arcminute", "amin"),
                new ConverterUnit(0.0002777777777777778d, "Arcsecond", "asec"),
                new ConverterUnit(1.0d, "Degree", "deg"),
                new ConverterUnit(2.7777777777777777E-10d, "Microarcsecond", "μasec"),
                new ConverterUnit(5.729577951308232E-5d, "Microradian", "μrad"),
                new ConverterUnit(2.7777777777777776E-7d, "Milliarcsecond", "masec"),
                new ConverterUnit(0.05729577951308232d, "Milliradian", "mrad"),
                new ConverterUnit(57.29577951308232d, "Radian", "rad")
        });
        angleUnits = mListOf;
        // Area sizes are in square meters: Hectare is 100 × 100 = 10000 and Square Foot is 0.3048²
        // ≈ 0.092903. Decare and Stremma both carry 1000.0.
        List mListOf20 = CollectionsKt.listOf(new ConverterUnit[]{new ConverterUnit(4046.86d, "Acre", "acre"), new ConverterUnit(100.0d, "Are", "are"), new ConverterUnit(1000.0d, "Decare", "daa"), new ConverterUnit(10000.0d, "Hectare", "ha"), new ConverterUnit(0.0001d, "Square Centimeter", "cm²"), new ConverterUnit(0.092903d, "Square Foot", "ft²"), new ConverterUnit(0.00064516d, "Square Inch", "in²"), new ConverterUnit(1.0E6d, "Square Kilometer", "km²"), new ConverterUnit(1.0d, "Square Meter", "m²"), new ConverterUnit(2589988.11d, "Square Mile", "mi²"), new ConverterUnit(1.0E-6d, "Square Millimeter", "mm²"), new ConverterUnit(0.836127d, "Square Yard", "yd²"), new ConverterUnit(1000.0d, "Stremma", "str")});
        areaUnits = mListOf20;
        // Data sizes are in bytes, so Bit is 1/8 = 0.125. Binary units are powers of two (Kibibyte
        // 2^10 = 1024, Gibibyte 2^30 = 1.073741824E9), while decimal units are powers of ten
        // (Kilobyte 1000, Gigabyte 1.0E9).
        List mListOf21 = CollectionsKt.listOf(new ConverterUnit[]{new ConverterUnit(0.125d, "Bit", "bit"), new ConverterUnit(1.0d, "Byte", "byte"), new ConverterUnit(1.073741824E9d, "Gibibyte", "GiB"), new ConverterUnit(1.0E9d, "Gigabyte", "GB"), new ConverterUnit(1024.0d, "Kibibyte", "KiB"), new ConverterUnit(1000.0d, "Kilobyte", "kB"), new ConverterUnit(1048576.0d, "Mebibyte", "MiB"), new ConverterUnit(1000000.0d, "Megabyte", "MB"), new ConverterUnit(1.125899906842624E15d, "Pebibyte", "PiB"), new ConverterUnit(1.0E15d, "Petabyte", "PB"), new ConverterUnit(1.099511627776E12d, "Tebibyte", "TiB"), new ConverterUnit(1.0E12d, "Terabyte", "TB")});
        dataUnits = mListOf21;
        // Energy sizes are in joules, and Joule and Newton Meter both carry 1.0. Kilowatt Hour is
        // 1000 W × 3600 s = 3600000, and Kilocalorie is 1000 × Calorie's 4.184.
        List mListOf22 = CollectionsKt.listOf(new ConverterUnit[]{new ConverterUnit(1055.06d, "British Thermal Unit", "BTU"), new ConverterUnit(4.184d, "Calorie", "cal"), new ConverterUnit(1.0E-7d, "Erg", "erg"), new ConverterUnit(1.35582d, "Foot Pound", "ft·lb"), new ConverterUnit(1.0d, "Joule", "J"), new ConverterUnit(4184.0d, "Kilocalorie", "kcal"), new ConverterUnit(1000.0d, "Kilojoule", "kJ"), new ConverterUnit(3600000.0d, "Kilowatt Hour", "kWh"), new ConverterUnit(1.0d, "Newton Meter", "N·m")});
        energyUnits = mListOf22;
        // Force is in newtons: Kilogram-Force is 1 kg times standard gravity, 9.80665 m/s², and
        // Dyne is 1.0E-5 N.
        List mListOf23 = CollectionsKt.listOf(new ConverterUnit[]{new ConverterUnit(1.0E-5d, "Dyne", "dyn"), new ConverterUnit(9.80665d, "Kilogram-Force", "kgf"), new ConverterUnit(1.0d, "Newton", "N"), new ConverterUnit(4.44822d, "Pound-Force", "lbf"), new ConverterUnit(0.138255d, "Poundal", "pdl")});
        forceUnits = mListOf23;
        List mListOf24 = CollectionsKt.listOf(new ConverterUnit[]{new ConverterUnit(235.214583d, "Gallon per 100 Miles", "gal/100mi"), new ConverterUnit(1.0d, "Kilometer per Liter", "km/L"), new ConverterUnit(100.0d, "Liter per 100 Kilometers", "L/100km"), new ConverterUnit(0.425144d, "Mile per Gallon", "mi/gal")});
        fuelUnits = mListOf24;
        // Length is in meters: Foot 0.3048, Inch 0.0254 and Yard 0.9144 follow their exact
        // definitions. Parsec, the largest at 3.086E16, stays far within double range.
        List mListOf25 = CollectionsKt.listOf(new ConverterUnit[]{new ConverterUnit(0.01d, "Centimeter", "cm"), new ConverterUnit(0.1d, "Decimeter", "dm"), new ConverterUnit(0.3048d, "Foot", "ft"), new ConverterUnit(0.0254d, "Inch", "in"), new ConverterUnit(1000.0d, "Kilometer", "km"), new ConverterUnit(9.461E15d, "Light year", "ly"), new ConverterUnit(1.0d, "Meter", "m"), new ConverterUnit(1609.34d, "Mile", "mi"), new ConverterUnit(0.001d, "Millimeter", "mm"), new ConverterUnit(1852.0d, "Nautical Mile", "nmi"), new ConverterUnit(3.086E16d, "Parsec", "pc"), new ConverterUnit(0.9144d, "Yard", "yd")});
        lengthUnits = mListOf25;
        // Power is in watts: Kilowatt is 1000 and Horsepower is 745.7.
        List mListOf26 = CollectionsKt.listOf(new ConverterUnit[]{new ConverterUnit(17.5843d, "BTU per Minute", "BTU/min"), new ConverterUnit(745.7d, "Horsepower", "HP"), new ConverterUnit(1000.0d, "Kilowatt", "kW"), new ConverterUnit(1.0d, "Watt", "W")});
        powerUnits = mListOf26;
        // Pressure is in pascals: Atmosphere is 101325, Bar is 100000 and Kilopascal is 1000.
        List mListOf27 = CollectionsKt.listOf(new ConverterUnit[]{new ConverterUnit(101325.0d, "Atmosphere", "atm"), new ConverterUnit(100000.0d, "Bar", "bar"), new ConverterUnit(3386.39d, "Inch of Mercury", "inHg"), new ConverterUnit(1000.0d, "Kilopascal", "kPa"), new ConverterUnit(1.0d, "Pascal", "Pa"), new ConverterUnit(6894.76d, "Pound per Square Inch", "PSI"), new ConverterUnit(133.322d, "Torr", "Torr")});
        pressureUnits = mListOf27;
        // Speed is in meters per second: Kilometer per Hour is 1000 / 3600 ≈ 0.277778, and Foot
        // per Second equals the foot's length, 0.3048.
        List mListOf28 = CollectionsKt.listOf(new ConverterUnit[]{new ConverterUnit(0.3048d, "Foot per Second", "ft/s"), new ConverterUnit(0.277778d, "Kilometer per Hour", "km/h"), new ConverterUnit(0.514444d, "Knot", "kt"), new ConverterUnit(1.0d, "Meter per Second", "m/s"), new ConverterUnit(0.44704d, "Mile per Hour", "mph")});
        speedUnits = mListOf28;
        List mListOf29 = CollectionsKt.listOf(new ConverterUnit[]{new ConverterUnit(1.0d, "Celsius", "°C"), new ConverterUnit(1.0d, "Fahrenheit", "°F"), new ConverterUnit(1.0d, "Kelvin", "K")});
        temperatureUnits = mListOf29;
        // Time is in seconds: Day is 24 × 3600 = 86400, Week is 7 × 86400 = 604800, and Year is
        // 365 × 86400 = 31536000.
        List mListOf30 = CollectionsKt.listOf(new ConverterUnit[]{new ConverterUnit(86400.0d, "Day", "day"), new ConverterUnit(3600.0d, "Hour", "hr"), new ConverterUnit(1.0E-6d, "Microsecond", "μsec"), new ConverterUnit(0.001d, "Millisecond", "msec"), new ConverterUnit(60.0d, "Minute", "min"), new ConverterUnit(1.0E-9d, "Nanosecond", "nsec"), new ConverterUnit(1.0d, "Second", "sec"), new ConverterUnit(604800.0d, "Week", "wk"), new ConverterUnit(31536000.0d, "Year", "yr")});
        timeUnits = mListOf30;
        // Volume is in liters: Cubic Meter is 1000, while Cubic Centimeter and Milliliter both
        // carry 0.001.
        List mListOf31 = CollectionsKt.listOf(new ConverterUnit[]{new ConverterUnit(0.01d, "Centiliter", "cL"), new ConverterUnit(0.001d, "Cubic Centimeter", "cm³"), new ConverterUnit(28.3168d, "Cubic Foot", "ft³"), new ConverterUnit(1000.0d, "Cubic Meter", "m³"), new ConverterUnit(0.236588d, "Cup", "cup"), new ConverterUnit(0.00369669d, "Fluid Dram", "fl dr"), new ConverterUnit(0.0295735d, "Fluid Ounce", "fl oz"), new ConverterUnit(3.78541d, "Gallon", "gal"), new ConverterUnit(1.0d, "Liter", "L"), new ConverterUnit(0.001d, "Milliliter", "mL")});
        volumeUnits = mListOf31;
        // Weight is in kilograms: Gram is 0.001, Metric Ton is 1000, and Pound is 0.453592.
        List mListOf32 = CollectionsKt.listOf(new ConverterUnit[]{new ConverterUnit(0.00177185d, "Dram", "dram"), new ConverterUnit(0.001d, "Gram", "g"), new ConverterUnit(1.0d, "Kilogram", "kg"), new ConverterUnit(1016.05d, "Long Ton", "lt"), new ConverterUnit(1000.0d, "Metric Ton", "t"), new ConverterUnit(1.0E-6d, "Milligram", "mg"), new ConverterUnit(0.0283495d, "Ounce", "oz"), new ConverterUnit(0.453592d, "Pound", "lb"), new ConverterUnit(907.185d, "Short Ton", "ton"), new ConverterUnit(14.5939d, "Slug", "slug")});
        weightUnits = mListOf32;
        // Each ConverterData takes a key, a string resource id, the category list and two units
        // looked up in that same list, so both symbols must exist there. For example, angle picks
        // Degree and Radian, and length picks Centimeter and Foot.
        ConverterData converterData = new ConverterData("angle", R.string.category_angle, mListOf, findUnit(mListOf, "deg"), findUnit(mListOf, "rad"));
        ConverterData converterData2 = new ConverterData("area", R.string.category_area, mListOf20, findUnit(mListOf20, "m²"), findUnit(mListOf20, "ft²"));
        ConverterData converterData3 = new ConverterData("data", R.string.category_data, mListOf21, findUnit(mListOf21, "MB"), findUnit(mListOf21, "MiB"));
        ConverterData converterData4 = new ConverterData("energy", R.string.category_energy, mListOf22, findUnit(mListOf22, "kWh"), findUnit(mListOf22, "BTU"));
        ConverterData converterData5 = new ConverterData("force", R.string.category_force, mListOf23, findUnit(mListOf23, "N"), findUnit(mListOf23, "lbf"));
        ConverterData converterData6 = new ConverterData("fuel", R.string.category_fuel, mListOf24, findUnit(mListOf24, "L/100km"), findUnit(mListOf24, "mi/gal"));
        ConverterData converterData7 = new ConverterData("length", R.string.category_length, mListOf25, findUnit(mListOf25, "cm"), findUnit(mListOf25, "ft"));
        ConverterData converterData8 = new ConverterData("power", R.string.category_power, mListOf26, findUnit(mListOf26, "kW"), findUnit(mListOf26, "HP"));
        ConverterData converterData9 = new ConverterData("pressure", R.string.category_pressure, mListOf27, findUnit(mListOf27, "kPa"), findUnit(mListOf27, "PSI"));
        ConverterData converterData10 = new ConverterData("speed", R.string.category_speed, mListOf28, findUnit(mListOf28, "km/h"), findUnit(mListOf28, "mph"));
        ConverterData converterData11 = new ConverterData("temperature", R.string.category_temperature, mListOf29, findUnit(mListOf29, "°C"), findUnit(mListOf29, "°F"));
        ConverterData converterData12 = new ConverterData("time", R.string.category_time, mListOf30, findUnit(mListOf30, "sec"), findUnit(mListOf30, "min"));
        ConverterData converterData13 = new ConverterData("volume", R.string.category_volume, mListOf31, findUnit(mListOf31, "L"), findUnit(mListOf31, "gal"));
        ConverterData converterData14 = new ConverterData("weight", R.string.category_weight, mListOf32, findUnit(mListOf32, "kg"), findUnit(mListOf32, "lb"));
        // Runs only after all fourteen ConverterData objects exist, and receives them in
        // alphabetical key order.
        categories = CollectionsKt.listOf(new ConverterData[]{
                converterData, converterData2, converterData3, converterData4,
                converterData5, converterData6, converterData7, converterData8,
                converterData9, converterData10, converterData11, converterData12,
                converterData13, converterData14});
        // Flattens the categories in their list order, so allUnits starts with the eight angle
        // units and ends with the ten weight units, 111 in total. It reads each category's units
        // field rather than the per-category static fields.
        java.util.ArrayList<ConverterUnit> all = new java.util.ArrayList<>();
        for (ConverterData category : categories) {
            all.addAll(category.units);
        }
        // Assigned last because it depends on categories. Unlike the other lists, it is a plain
        // ArrayList filled by the loop above.
        allUnits = all;
        // Pairs of commonly converted unit symbols; the result is not kept.
        MapsKt.mapOf(new Pair[]{
                new Pair("deg", "rad"),
                new Pair("m²", "ft²"),
                new Pair("MB", "MiB"),
                new Pair("kWh", "BTU"),
                new Pair("N", "lbf"),
                new Pair("L/100km", "mi/gal"),
                new Pair("km", "mi"),
                new Pair("m", "ft"),
                new Pair("cm", "ft"),
                new Pair("kW", "HP"),
                new Pair("kPa", "PSI"),
                new Pair("km/h", "mph"),
                new Pair("°C", "°F"),
                new Pair("sec", "min"),
                new Pair("L", "gal"),
                new Pair("kg", "lb"),
                new Pair("g", "oz")
        });
    }
}
