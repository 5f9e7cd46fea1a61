package preferences;

import K8.B;

import O8.d_2;

import P1.b_2;

import Q8.i_2;

import X8.e_2;

/**
 * Clears the recent-units list by storing an empty JSON array, not by removing the key.
 */
public final class ClearRecentUnitsAction extends i_2 implements e_2 {
    public Object receiver;

    public ClearRecentUnitsAction(int arity, d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final d_2 create(Object receiver, d_2 completion) {
        // The arity is fixed at 2 here, whatever value the original instance was built with.
        ClearRecentUnitsAction action = new ClearRecentUnitsAction(2, completion);
        action.receiver = receiver;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        ClearRecentUnitsAction action = (ClearRecentUnitsAction) create((b_2) receiver, (d_2) completion);
        B unit = B.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K8.a_2.e(result);
        b_2 mutablePreferences = (b_2) this.receiver;
        // The value "[]" keeps the stored value parseable as a list, so readers see an empty list
        // instead of a missing entry.
        mutablePreferences.d(UserPreferences.recentUnitsKey, "[]");
        return B.a;
    }
}
