/*
 * Coroutine body, in the Kotlin SuspendLambda shape, that adds a view to a container and then
 * gives the view a click listener. create copies the captured container and view onto a new
 * instance bound to the given completion, invoke runs that copy at once with Unit, and
 * invokeSuspend does the work. The body has no suspension point, so it finishes in one step and
 * returns Unit.
 */
package app.ads.nativead;

import app.dispatch.PageClickListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.view.View;
import android.view.ViewGroup;

public final class NativeAdAttachContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final ViewGroup container;
    public final View view;

    public NativeAdAttachContinuation(ViewGroup $container, View $view, Continuation completion) {
        super(2, completion);
        this.container = $container;
        this.view = $view;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation completion) {
        return new NativeAdAttachContinuation(this.container, this.view, completion);
    }

    @Override
    public final Object invoke(Object value, Object p2) {
        NativeAdAttachContinuation continuation = (NativeAdAttachContinuation) this.create(value, (Continuation) p2);
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, so the view is not attached after an
        // error.
        ResultKt.throwOnFailure(result);
        this.container.addView(this.view);
        // The listener is set only after addView, and PageClickListener is built with the argument
        // 1.
        this.view.setOnClickListener(new PageClickListener(1));
        return Unit.INSTANCE;
    }
}
