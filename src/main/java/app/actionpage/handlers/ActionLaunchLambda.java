/*
 * A two-state coroutine body. State 0 calls the fragment's suspending loadContent; if it suspends,
 * the suspend marker goes back to the caller with label already 1. The resume then enters state 1,
 * which only rethrows a failed result. Both paths then reach launchStartPageAd, so the ad opens
 * only after loadContent has finished without throwing.
 */
package app.actionpage.handlers;

import com.lanrivio.base.startpage.actionpage.BaseActionFragment;
import com.lanrivio.base.startpage.actionpage.BaseActionPageActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started by the action button (ActionButtonClickListener kind 0) in the page's lifecycle scope when
 * the topmost fragment is a BaseActionFragment: waits for the fragment's content step
 * (loadContent), then opens the start-page ad, which finishes the page.
 */
public final class ActionLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActionPageActivity activity;
    public final BaseActionFragment fragment;
    public int label;

    public ActionLaunchLambda(BaseActionPageActivity activity, BaseActionFragment fragment, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActionLaunchLambda(activity, fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every invoke builds a fresh instance through create, so each launch starts at label 0
        // with its own state.
        return ((ActionLaunchLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in case 1 instead of
                // loading again.
                label = 1;
                if (fragment.loadContent(this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failure in loadContent throws out of invokeSuspend before this line, so no ad is
        // opened.
        BaseActionPageActivity.launchStartPageAd(activity);
        return Unit.INSTANCE;
    }
}
