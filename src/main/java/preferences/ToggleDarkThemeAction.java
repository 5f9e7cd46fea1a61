/*
 * Edit block that flips the boolean stored under UserPreferences.darkThemeKey. invoke binds a
 * fresh copy to the MutablePreferences receiver through create and runs it immediately. The body
 * reads the current value and writes its negation in the same edit, so it works as a
 * read-modify-write.
 */
package preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ToggleDarkThemeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;

    /**
     * The arity is always 2 when built by create; callers supply their own arity value.
     */
    public ToggleDarkThemeAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        ToggleDarkThemeAction action = new ToggleDarkThemeAction(2, completion);
        action.receiver = receiver;
        return action;
    }

    /**
     * Returns Unit without suspending, because the toggle completes inside invokeSuspend.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        ToggleDarkThemeAction action = (ToggleDarkThemeAction) create((MutablePreferences) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    /**
     * Rethrows a failed resume result; otherwise a stored true becomes false and a stored false
     * becomes true.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        Preferences.Key preferencesKey = UserPreferences.darkThemeKey;
        // The cast assumes the key holds a Boolean; get returns null when the key is absent.
        Boolean current = (Boolean) mutablePreferences.get(preferencesKey);
        // A missing value counts as dark theme on
        mutablePreferences.set(preferencesKey, Boolean.valueOf(!(current != null ? current.booleanValue() : true)));
        return Unit.INSTANCE;
    }
}
