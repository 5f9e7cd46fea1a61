/*
 * Suspend lambda run as a two-state machine. On the first run (label 0) it builds a one-item load
 * batch with a 5000 ms limit and waits on it. When resumed (label 1) it checks the result. Both
 * paths end by launching the next screen.
 */
package startpage;

import app.ads6.AdManager;

import batch.AdLoadBatch;

import com.lanrivio.base.startpage.startpage.BaseStartPageActivity;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine of action-page style 1: without showing the loading view, waits up to 5000 ms for the
 * start interstitial to load, then opens the next screen.
 */
public final class BannerAdListener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseStartPageActivity activity;
    public int label;

    public BannerAdListener(BaseStartPageActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy for this scope and continuation and starts it with Unit, the usual
        // entry for a lambda invoked directly.
        return ((BannerAdListener) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerAdListener(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // The label is advanced before suspending, so a resume takes the else branch instead
            // of loading again.
            this.label = 1;
            AdLoadBatch batch = new AdLoadBatch(
                    Collections.singletonList(AdManager.getInstance().getStartInterLoadManager()), 5000L);
            // If loadAll completes without suspending, control falls straight through to
            // launchNextScreen.
            if (batch.loadAll(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            // A failed resume result is rethrown here, so the next screen is not launched on
            // failure.
            ResultKt.throwOnFailure(obj);
        }
        this.activity.launchNextScreen();
        return Unit.INSTANCE;
    }
}
