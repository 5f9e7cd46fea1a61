/*
 * Holds the pieces of one timed race: the bound, the callback, a main-looper handler and an
 * AtomicBoolean that both sides claim with compareAndSet. The first claim wins and the flag never
 * returns to false, so one helper serves a single race.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import app.ads.screen.AdCallback;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One-shot race between a task and a timeout: whichever of them sets timedOut first fires the
 * callback, the other then finds the flag set and does nothing. The caller posts the timeout task
 * on handler after timeoutMillis.
 */
public final class TimeoutHelper {
    public final long timeoutMillis;
    public final AdCallback callback;
    // Main-thread handler, so the timeout runs where the callbacks of the task run.
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set to true by whichever side claims first; canShowConsentForm is one such claim.
     */
    public final AtomicBoolean timedOut = new AtomicBoolean(false);

    public TimeoutHelper(long timeoutMillis, AdCallback callback) {
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
    }

    /**
     * With the default bound of DEFAULT_TIMEOUT_MILLIS, for races that have no remote value of
     * their own (the splash's remote-config fetch runs before any value is there).
     */
    public TimeoutHelper(AdCallback callback) {
        this(DEFAULT_TIMEOUT_MILLIS, callback);
    }

    /** The default bound, the same as the consent gathering's default. */
    public static final long DEFAULT_TIMEOUT_MILLIS = 10000L;

    /**
     * Claims the race for the consent form: true when the timeout has not fired yet, and from then
     * on the timeout does nothing, since the form's dismissal fires the callback instead.
     */
    public boolean canShowConsentForm() {
        // Example: if the form claims at 3 s, the timeout posted for 10 s later finds true and
        // does nothing. If the timeout claims first, this returns false.
        return this.timedOut.compareAndSet(false, true);
    }
}
