/*
 * Immutable State that pairs a value with a presence flag, where getValue returns the value
 * whether or not it is present.
 */
package app.callbacks;

import androidx.compose.runtime.State;

public final class ValueHolder implements State {

    public final Object value;

    public final boolean present;

    public ValueHolder(Object obj, boolean present) {
        this.value = obj;
        this.present = present;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
