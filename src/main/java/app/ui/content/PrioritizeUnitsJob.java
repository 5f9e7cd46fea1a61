/*
 * Serialises the given unit list to JSON with the repository's Gson and writes the string into the
 * app's preferences DataStore under UserPreferences.recentUnitsKey, replacing whatever was stored
 * there. The JSON is built when the coroutine first runs, so changes to the list before that point
 * are saved and changes after it are not. Each launch needs its own instance from create, because
 * label tracks whether the write has been started.
 */
package app.ui.content;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import preferences.PreferencesStoreKt;
import preferences.UserPreferences;

/**
 * Stores the reordered unit list as the recent units (JSON under recentUnitsKey), so the next
 * start shows the most recently used unit first.
 */
public final class PrioritizeUnitsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ConverterViewModel viewModel;
    public final ArrayList units;

    public PrioritizeUnitsJob(ConverterViewModel viewModel, ArrayList units, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.units = units;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrioritizeUnitsJob(this.viewModel, this.units, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrioritizeUnitsJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                UserPreferences repository = this.viewModel.repository;
                // Built once, outside the edit block, so the block only captures the finished
                // string; a list of two units becomes a single JSON array string.
                String json = repository.gson.toJson(this.units);
                Context context = repository.context;
                // The block sets the whole value under the key, so the new list replaces the
                // stored one instead of being merged with it.
                Function2 write = (preferences, continuation) -> {
                    ((MutablePreferences) preferences).set(UserPreferences.recentUnitsKey, json);
                    return Unit.INSTANCE;
                };
                this.label = 1;
                // edit suspends until DataStore has saved the change, so reaching case 1 means the
                // write has finished; a failed write comes back as the result and is rethrown
                // there.
                if (PreferencesKt.edit(PreferencesStoreKt.getDataStore(context), write, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
