/*
 * run casts target to AdCallback and calls onComplete whatever kind holds, so any target of
 * another type throws ClassCastException.
 */
package events;

import app.ads.screen.AdCallback;

/**
 * Deferred ad step, run by a loader's dispatchEvent. Kind 10 completes the load callback that
 * CollapsibleAdLoader.request wraps.
 */
public final class AdEvent implements Runnable {
    public final Object target;
    public final int kind;

    public AdEvent(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 10, the only kind built, tells the wrapped callback that the step has finished.
        ((AdCallback) this.target).onComplete();
    }
}
