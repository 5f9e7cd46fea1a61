/*
 * Sits between an upstream flow and downstream. emit maps the value according to kind and returns
 * whatever downstream.emit returns, so downstream suspension passes straight through. For kinds 3
 * and 4 the value must be a Preferences snapshot, or the cast throws. Any kind other than 3 or 4
 * takes the default branch.
 */
package flows;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import preferences.UserPreferences;

/**
 * Collector that hands each upstream value to downstream in the form its kind picks: kind 3 reads
 * the dark-theme flag from the preferences (false when unset), kind 4 the saved category scroll
 * position (0 when unset); kinds 1 and 2 pass the value on unchanged.
 */
public final class FlowEmitter implements FlowCollector {
    public final FlowCollector downstream;
    public final int kind;

    public FlowEmitter(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 3: {
                Boolean darkTheme = (Boolean) ((Preferences) value).get(UserPreferences.darkThemeKey);
                // A missing key and a stored false both give false, so downstream never sees null.
                return this.downstream.emit(Boolean.valueOf(darkTheme != null && darkTheme.booleanValue()), continuation);
            }
            case 4: {
                Integer position = (Integer) ((Preferences) value).get(UserPreferences.categoryScrollPositionKey);
                // Example: with no saved position 0 is emitted, and a saved 12 emits 12.
                return this.downstream.emit(Integer.valueOf(position != null ? position.intValue() : 0), continuation);
            }
            default:
                return this.downstream.emit(value, continuation);
        }
    }
}
