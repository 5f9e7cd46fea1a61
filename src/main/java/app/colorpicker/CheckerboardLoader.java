/*
 * Runs the suspending loadCheckerboard for one view size as a coroutine body. The width, height
 * and view are captured when the job is built and copied through create, so each launch has its
 * own label. The first pass sets label to 1 and calls loadCheckerboard with this object as
 * continuation; a later resume only rethrows a failure.
 */
package app.colorpicker;

import com.norravo.common.osview.color_dialog.ColorAlphaView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The render job ColorAlphaView launches when its size changes: builds the checkerboard bitmap of
 * width x height off the main thread and hands it to the view (loadCheckerboard).
 */
public final class CheckerboardLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int width;
    public final int height;
    public final ColorAlphaView view;

    /**
     * The completion comes third, before the view, and create keeps that order when it copies the
     * job.
     */
    public CheckerboardLoader(int width, int height, Continuation completion, ColorAlphaView view) {
        super(2, completion);
        this.width = width;
        this.height = height;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CheckerboardLoader(this.width, this.height, completion, this.view);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CheckerboardLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // If loading suspends, the marker is returned to the caller, and this method runs
                // again later with label 1 to finish.
                if (CheckerboardLoaderKt.loadCheckerboard(this.view, this.width, this.height, this) == suspended) {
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
