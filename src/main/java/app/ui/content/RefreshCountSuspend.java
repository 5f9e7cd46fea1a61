package app.ui.content;

import core.ResultHelper;
import core.Unit;

import coroutines.Continuation2;

import suspending.SuspendLambda;

import functions.Function2;

import ads.prefetch.RefreshSource;

import androidx.lifecycle.d0_2;

import scope.CoroutineLauncher;
import scope.CoroutineScope;

/**
 * Coroutine body that reads the current counter, publishes it, and starts a follow-up action.
 */
public final class RefreshCountSuspend extends SuspendLambda implements Function2 {
    public final CategoryViewModel state;
    public final RefreshSource repository;

    public RefreshCountSuspend(CategoryViewModel categoryViewModel, RefreshSource refreshSource, Continuation2 continuation2) {
        super(2, continuation2);
        this.state = categoryViewModel;
        this.repository = refreshSource;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new RefreshCountSuspend(this.state, this.repository, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RefreshCountSuspend suspend = (RefreshCountSuspend) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        int iCurrentCount = this.repository.store.counter.currentCount();
        CategoryViewModel categoryViewModel = this.state;
        // The count is boxed before being written to refreshCount.
        Integer count = iCurrentCount;
        categoryViewModel.refreshCount.set(null, count);
        // The follow-up is launched in the view model's scope, so cancelling the view model also
        // stops it.
        CoroutineLauncher.launch(d0_2.h(categoryViewModel), null, null, new RefreshCountAction(categoryViewModel, iCurrentCount, null), 3);
        return Unit.INSTANCE;
    }
}
