/*
 * Edit block that stores a category scroll position under categoryScrollPositionKey as decimal
 * text, so 12 is stored as "12" and -1 as "-1". create binds a copy to the MutablePreferences
 * receiver, and invoke runs it at once and returns Unit.
 */
package preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SaveCategoryScrollPositionAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object receiver;
    public final int position;

    /**
     * The int is captured at construction and carried into every copy that create makes.
     */
    public SaveCategoryScrollPositionAction(int position, Continuation completion) {
        super(2, completion);
        this.position = position;
    }

    /**
     * Builds the working instance that edit runs, with the same position and the given preferences
     * as receiver.
     */
    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        SaveCategoryScrollPositionAction saveCategoryScrollPositionAction = new SaveCategoryScrollPositionAction(this.position, completion);
        saveCategoryScrollPositionAction.receiver = receiver;
        return saveCategoryScrollPositionAction;
    }

    /**
     * The receiver must be a MutablePreferences; any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        SaveCategoryScrollPositionAction saveCategoryScrollPositionAction = (SaveCategoryScrollPositionAction) create((MutablePreferences) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveCategoryScrollPositionAction.invokeSuspend(unit);
        return unit;
    }

    /**
     * Rethrows a failed resume result; otherwise writes String.valueOf(position), replacing any
     * earlier value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(UserPreferences.categoryScrollPositionKey, String.valueOf(this.position));
        return Unit.INSTANCE;
    }
}
