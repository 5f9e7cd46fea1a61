/*
 * Continuation for loadAndShowAds. On resume it saves the value in result, sets the top bit of
 * label and re-enters loadAndShowAds with itself.
 */
package app.splash;

import com.norravo.common.ads.adapter.splash.BaseSplashActivity;

import kotlinx.coroutines.Job;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashInitContinuation extends ContinuationImpl {
    public final BaseSplashActivity host;

    public Object result;
    public int label;

    /**
     * activity and state start null and are only written from outside this class.
     */
    public BaseSplashActivity activity;
    public Job state;

    public SplashInitContinuation(BaseSplashActivity host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return BaseSplashActivity.Companion.loadAndShowAds(this.host, this);
    }
}
