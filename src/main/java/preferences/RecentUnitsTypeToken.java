/*
 * Subclassing TypeToken captures the generic type List of ConverterUnit at runtime, which Gson
 * needs to parse a typed list.
 */
package preferences;

import com.google.gson.reflect.TypeToken;

import app.units.ConverterUnit;

import java.util.List;

public final class RecentUnitsTypeToken extends TypeToken<List<? extends ConverterUnit>> {
    public RecentUnitsTypeToken() {
    }
}
