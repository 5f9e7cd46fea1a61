/*
 * Suspend lambda that runs fadeInButton once for its activity. invoke builds a new instance
 * through create and starts it. At label 0 it calls fadeInButton and passes the suspended marker
 * up if it suspends. The resumed call finishes with Unit.
 */
package viewer;

import com.norravo.common.viewlib.activity.PhotoViewerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block of the photo viewer: fades the close button in after a short pause
 * (see fadeInButton).
 */
public final class PhotoViewerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoViewerActivity activity;
    public int label;

    public PhotoViewerTask(PhotoViewerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoViewerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy per invoke keeps label at 0 for each run.
        return new PhotoViewerTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call, so resumption takes the else branch.
            this.label = 1;
            if (ViewerButtonFadeInKt.fadeInButton(this.activity, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            // Any label other than 0 counts as a resume, and an exception that fadeInButton ended
            // with is rethrown here.
            ResultKt.throwOnFailure(obj);
        }
        // fadeInButton's own result is discarded, so the block always completes with Unit.
        return Unit.INSTANCE;
    }
}
