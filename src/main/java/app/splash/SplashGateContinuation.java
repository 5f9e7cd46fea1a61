/*
 * Continuation that, when resumed, stores the resumed value in result, sets the sign bit of label
 * while keeping its lower bits, and calls showSplashAdditionalAd again with itself so that call
 * can read result and label.
 */
package app.splash;

import com.norravo.common.ads.adapter.splash.BaseSplashActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashGateContinuation extends ContinuationImpl {
    public final BaseSplashActivity host;

    public Object result;
    public int label;

    public SplashGateContinuation(BaseSplashActivity activity, ContinuationImpl completion) {
        super(completion);
        this.host = activity;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return BaseSplashActivity.Companion.showSplashAdditionalAd(this.host, this);
    }
}
