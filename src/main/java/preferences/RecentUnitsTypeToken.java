package preferences;

import G7.a_2;

import app.units.ConverterUnit;

import java.util.List;

/**
 * Carries the generic list type so that recent units can be parsed back as a typed list.
 */
public final class RecentUnitsTypeToken extends a_2<List<? extends ConverterUnit>> {
    public RecentUnitsTypeToken() {
    }
}
