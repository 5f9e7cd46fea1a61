/*
 * Runs emitWallpapers for one captured list as a coroutine body. invoke copies the view model and
 * list into a new instance through create, then starts it. Setting label to 1 before the call lets
 * a suspended emission resume into the finishing branch, which only rethrows a failure.
 */
package app.controlcenter.main;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Emits a chosen wallpaper list into the view model's selection, in the view model's scope.
 */
public final class WallpaperEmitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ControlCenterViewModel2 viewModel;
    /**
     * The raw List is passed on unchanged; this class neither copies it nor checks its element
     * type.
     */
    public final List wallpapers;
    public int label;

    public WallpaperEmitJob(ControlCenterViewModel2 viewModel, List wallpapers, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.wallpapers = wallpapers;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new WallpaperEmitJob(this.viewModel, this.wallpapers, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException
        // before create runs. create then ignores it.
        return ((WallpaperEmitJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (WallpaperEmitJobKt.emitWallpapers(this.viewModel, this.wallpapers, this) == suspended) {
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
