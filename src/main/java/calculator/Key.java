/*
 * apply builds the next calculation from the current one by appending the label: expression "12"
 * with label "+" gives "12+". toString yields the label alone.
 */
package calculator;

import app.units.Calculation;

import kotlin.jvm.internal.Intrinsics;

/**
 * One calculator key: its label (the text it shows and types) and an optional icon resource that
 * is drawn instead of the label. A plain key types its label at the end of the expression; keys
 * with their own effect (equals, percent, sign ...) override apply.
 */
public class Key {
    public final String label;
    public final Integer icon;

    public Key(String label, Integer icon) {
        // label must be non-null; icon is not checked and may be null.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.icon = icon;
    }

    public Calculation apply(Calculation calculation) {
        Intrinsics.checkNotNullParameter(calculation, "calculation");
        return Calculation.copy(calculation, calculation.expression + this.label, 2);
    }

    @Override
    public String toString() {
        return this.label;
    }
}
