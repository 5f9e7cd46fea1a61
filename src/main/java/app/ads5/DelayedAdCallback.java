package app.ads5;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the elapsedMillis captured at construction, not the time it runs.
 */
public final class DelayedAdCallback implements Function0 {
    public final NativeAdLoader listener;
    public final long elapsedMillis;

    public DelayedAdCallback(NativeAdLoader listener, long elapsedMillis) {
        this.listener = listener;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final Object invoke() {
        listener.onTimeElapsed(elapsedMillis);
        // Returns Unit because there is no result to return.
        return Unit.INSTANCE;
    }
}
