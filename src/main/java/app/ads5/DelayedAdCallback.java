package app.ads5;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call that tells the loader to forget the ad view registered under viewId.
 */
public final class DelayedAdCallback implements Function0 {
    public final NativeAdLoader listener;
    public final long viewId;

    public DelayedAdCallback(NativeAdLoader listener, long viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke() {
        listener.destroyView(viewId);
        // Returns Unit because there is no result to return.
        return Unit.INSTANCE;
    }
}
