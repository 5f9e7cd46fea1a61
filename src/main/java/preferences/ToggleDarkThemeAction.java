package preferences;

import K8.B;

import O8.d_2;

import P1.b_2;

import Q8.i_2;

import X8.e_2;

/**
 * Flips the stored dark-theme flag in one edit, so the read and the write see the same snapshot.
 */
public final class ToggleDarkThemeAction extends i_2 implements e_2 {
    public Object receiver;

    public ToggleDarkThemeAction(int arity, d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final d_2 create(Object receiver, d_2 completion) {
        ToggleDarkThemeAction action = new ToggleDarkThemeAction(2, completion);
        action.receiver = receiver;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        ToggleDarkThemeAction action = (ToggleDarkThemeAction) create((b_2) receiver, (d_2) completion);
        B unit = B.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K8.a_2.e(result);
        b_2 mutablePreferences = (b_2) this.receiver;
        P1.d_2 preferencesKey = UserPreferences.darkThemeKey;
        // Null when the key has never been written.
        Boolean current = (Boolean) mutablePreferences.b(preferencesKey);
        // A missing value counts as dark theme on
        mutablePreferences.d(preferencesKey, Boolean.valueOf(!(current != null ? current.booleanValue() : true)));
        return B.a;
    }
}
