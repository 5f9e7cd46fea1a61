/*
 * A coroutine body that reads the current count from the refresh source's counter and publishes it
 * into the CategoryViewModel's refreshCount state. It then launches a RefreshCountAction for that
 * count in the view model's scope. invoke builds a fresh instance through create and runs its body
 * at once, without suspending.
 */
package app.ui.content;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ads.prefetch.RefreshSource;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryViewModel state;
    public final RefreshSource repository;

    public RefreshCountSuspend(CategoryViewModel categoryViewModel, RefreshSource refreshSource, Continuation continuation2) {
        super(2, continuation2);
        this.state = categoryViewModel;
        this.repository = refreshSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshCountSuspend(this.state, this.repository, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new copy is made for each call, so the stored continuation belongs to this run.
        RefreshCountSuspend suspend = (RefreshCountSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // The count is read once and reused for both the state update and the launched action, so
        // both see the same number.
        int iCurrentCount = this.repository.store.counter.currentCount();
        CategoryViewModel categoryViewModel = this.state;
        Integer count = iCurrentCount;
        categoryViewModel.refreshCount.setValue(count);
        // The follow-up work runs in viewModelScope, so it is tied to the view model's lifetime
        // rather than to this coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(categoryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCountAction(categoryViewModel, iCurrentCount, null));
        return Unit.INSTANCE;
    }
}
