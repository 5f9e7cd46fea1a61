/*
 * AdCallback that resumes a suspended coroutine with Unit when onComplete is called, through
 * AdUtils.safeResume. Every kind value takes that same call, so kind does not affect what happens.
 */
package app.language.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ads.AdUtils;

import app.ads.screen.AdCallback;

public final class ProceedCallback implements AdCallback {
    public final Continuation continuation;
    public final int kind;

    public ProceedCallback(Continuation continuation, int kind) {

        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:

                AdUtils.safeResume(continuation, Unit.INSTANCE);
                break;
            case 1:

                AdUtils.safeResume(continuation, Unit.INSTANCE);
                break;
            default:
                AdUtils.safeResume(continuation, Unit.INSTANCE);
                break;
        }
    }
}
