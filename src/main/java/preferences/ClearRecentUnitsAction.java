/*
 * Edit block that resets the recent-units preference to the JSON text "[]", an empty list. invoke
 * builds a copy bound to the MutablePreferences through create, runs its body at once, and returns
 * Unit.
 */
package preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ClearRecentUnitsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;

    public ClearRecentUnitsAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * The arity is always 2 here, matching the receiver and continuation that invoke passes.
     */
    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        ClearRecentUnitsAction action = new ClearRecentUnitsAction(2, completion);
        action.receiver = receiver;
        return action;
    }

    /**
     * Runs synchronously: the body never suspends, so its return value is ignored and Unit is
     * returned directly.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        ClearRecentUnitsAction action = (ClearRecentUnitsAction) create((MutablePreferences) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any preference is touched.
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        mutablePreferences.set(UserPreferences.recentUnitsKey, "[]");
        return Unit.INSTANCE;
    }
}
