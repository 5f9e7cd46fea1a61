/*
 * Runs WallpaperLoadJobKt.loadWallpapers for one view model and category name as a resumable
 * coroutine body. invoke builds a fresh instance through create and starts invokeSuspend. When the
 * load suspends, this same instance is resumed later and invokeSuspend runs again with label 1,
 * where it only rethrows a failed result before finishing with Unit.
 */
package app.controlcenter.main;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the wallpaper groups (new ones first, under the selected category name) into the view
 * model, in the view model's scope.
 */
public final class WallpaperLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ControlCenterViewModel2 viewModel;
    public final String categoryName;
    /**
     * The resume point: 0 before the load call, 1 after it. Any other value means invokeSuspend
     * was reached without going through invoke.
     */
    public int label;

    public WallpaperLoadJob(ControlCenterViewModel2 viewModel, String categoryName, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.categoryName = categoryName;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The scope argument is not kept, and each launch gets its own instance, so label starts
        // at 0 whatever an earlier run left behind.
        return new WallpaperLoadJob(this.viewModel, this.categoryName, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WallpaperLoadJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set to 1 before the call because the load may resume this object later.
                // Returning the suspension marker hands control back until then.
                if (WallpaperLoadJobKt.loadWallpapers(this.viewModel, this.categoryName, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
