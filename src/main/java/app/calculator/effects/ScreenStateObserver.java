/*
 * Wraps a MutableState as a function from Resources to Boolean.
 */
package app.calculator.effects;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Answers the system bar style whether the screen is dark, read from the held state (kind 0).
 */
public final class ScreenStateObserver implements Function1<Resources, Boolean> {
    public final MutableState state;
    public final int kind;

    public ScreenStateObserver(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        // The Resources argument and kind are both ignored. Only a stored Boolean.TRUE gives true;
        // null or false gives false.
        return Boolean.TRUE.equals(this.state.getValue());
    }
}
