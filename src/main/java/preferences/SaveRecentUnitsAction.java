package preferences;

import K8.B;

import O8.d_2;

import P1.b_2;

import Q8.i_2;

import X8.e_2;

import java.util.ArrayList;

/**
 * Serialises the given units to JSON and saves them under recentUnitsKey.
 */
public final class SaveRecentUnitsAction extends i_2 implements e_2 {

    public Object receiver;
    public final ArrayList units;
    public final UserPreferences store;

    public SaveRecentUnitsAction(UserPreferences userPreferences, ArrayList units, d_2 completion) {
        super(2, completion);
        this.store = userPreferences;
        // The list is kept by reference, so changes made before the write runs appear in the
        // stored JSON.
        this.units = units;
    }

    @Override
    public final d_2 create(Object receiver, d_2 completion) {
        SaveRecentUnitsAction saveRecentUnitsAction = new SaveRecentUnitsAction(this.store, this.units, completion);
        saveRecentUnitsAction.receiver = receiver;
        return saveRecentUnitsAction;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        SaveRecentUnitsAction saveRecentUnitsAction = (SaveRecentUnitsAction) create((b_2) receiver, (d_2) completion);
        B unit = B.a;
        saveRecentUnitsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K8.a_2.e(result);
        ((b_2) this.receiver).d(UserPreferences.recentUnitsKey, this.store.gson.toJson(this.units));
        return B.a;
    }
}
