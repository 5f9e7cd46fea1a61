package preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import P1.b_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Flips the stored dark-theme flag in one edit, so the read and the write see the same snapshot.
 */
public final class ToggleDarkThemeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;

    public ToggleDarkThemeAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        ToggleDarkThemeAction action = new ToggleDarkThemeAction(2, completion);
        action.receiver = receiver;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        ToggleDarkThemeAction action = (ToggleDarkThemeAction) create((b_2) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        b_2 mutablePreferences = (b_2) this.receiver;
        P1.d_2 preferencesKey = UserPreferences.darkThemeKey;
        // Null when the key has never been written.
        Boolean current = (Boolean) mutablePreferences.b(preferencesKey);
        // A missing value counts as dark theme on
        mutablePreferences.d(preferencesKey, Boolean.valueOf(!(current != null ? current.booleanValue() : true)));
        return Unit.INSTANCE;
    }
}
