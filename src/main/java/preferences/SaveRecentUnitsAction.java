/*
 * Edit block that serializes a list of recent units to JSON with the Gson instance held by
 * UserPreferences and stores it under recentUnitsKey. create copies the store and list references
 * into an instance bound to the MutablePreferences receiver, and invoke runs that copy's body
 * right away and returns Unit.
 */
package preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class SaveRecentUnitsAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object receiver;
    public final ArrayList units;
    public final UserPreferences store;

    /**
     * Keeps a reference to the caller's ArrayList rather than a copy, so changes to that list
     * before the edit runs appear in the JSON.
     */
    public SaveRecentUnitsAction(UserPreferences userPreferences, ArrayList units, Continuation completion) {
        super(2, completion);
        this.store = userPreferences;
        this.units = units;
    }

    /**
     * Passes the same list and store references into the new instance.
     */
    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        SaveRecentUnitsAction saveRecentUnitsAction = new SaveRecentUnitsAction(this.store, this.units, completion);
        saveRecentUnitsAction.receiver = receiver;
        return saveRecentUnitsAction;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        SaveRecentUnitsAction saveRecentUnitsAction = (SaveRecentUnitsAction) create((MutablePreferences) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveRecentUnitsAction.invokeSuspend(unit);
        return unit;
    }

    /**
     * An empty list is written as "[]", the same text that ClearRecentUnitsAction stores.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(UserPreferences.recentUnitsKey, this.store.gson.toJson(this.units));
        return Unit.INSTANCE;
    }
}
