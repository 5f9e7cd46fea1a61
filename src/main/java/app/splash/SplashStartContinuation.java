/*
 * Continuation that, on resume, stores the value in result, sets the top bit of label and calls
 * host.handleStartPage with itself, so handleStartPage can read result and label.
 */
package app.splash;

import com.norravo.common.ads.adapter.splash.BaseSplashActivity;

import kotlinx.coroutines.Job;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashStartContinuation extends ContinuationImpl {
    public final BaseSplashActivity host;

    public Object result;
    public int label;

    /**
     * activity and state are not assigned in this class and start null.
     */
    public BaseSplashActivity activity;
    public Job state;

    public SplashStartContinuation(BaseSplashActivity host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        int n = BaseSplashActivity.STATE_FINISHED;
        return this.host.handleStartPage(this);
    }
}
