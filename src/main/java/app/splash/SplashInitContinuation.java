package app.splash;

import com.norravo.common.ads.adapter.splash.BaseSplashActivity;

import k9.u0_2;

import Q8.ContinuationImpl;

/**
 * Continuation state for the suspending loadAndShowAds call on the host activity.
 */
public final class SplashInitContinuation extends ContinuationImpl {
    public final BaseSplashActivity host;

    public Object result;
    public int label;

    public BaseSplashActivity activity;
    public u0_2 state;

    public SplashInitContinuation(BaseSplashActivity host, Q8.ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sign bit flags a resumption, telling loadAndShowAds to reuse this frame instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return BaseSplashActivity.access$loadAndShowAds(this.host, this);
    }
}
