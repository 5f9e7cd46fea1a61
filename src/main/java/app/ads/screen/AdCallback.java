package app.ads.screen;

/**
 * Single no-argument callback that an ad flow fires when it is done (loaded, shown, skipped or
 * timed out), so the caller can continue.
 *
 * <p>The callers know this one action under several names. Implementations override exactly one
 * of {@link #onComplete()}, {@link #onLoaded()}, {@link #onReady()}, {@link #run()} or
 * {@link #execute()}; the other names forward round a ring until they reach the overridden one,
 * so whichever name a caller uses runs that implementation. The ring never ends for an
 * implementation that overrides none of the five, so one of them must always be overridden.
 */
public interface AdCallback {
    /**
     * Fires the callback; forwards to {@link #onLoaded()} unless overridden.
     */
    default void onComplete() {
        onLoaded();
    }

    /**
     * Fires the callback once the ad has loaded; forwards to {@link #onReady()} unless overridden.
     */
    default void onLoaded() {
        onReady();
    }

    /**
     * Fires the callback once the ad is ready; forwards to {@link #run()} unless overridden.
     */
    default void onReady() {
        run();
    }

    /**
     * Fires the callback; forwards to {@link #execute()} unless overridden.
     */
    default void run() {
        execute();
    }

    /**
     * Fires the callback; forwards to {@link #onComplete()} unless overridden, closing the ring.
     */
    default void execute() {
        onComplete();
    }

    /**
     * Fires the callback with the flow's result, for callers that continue after a consent or
     * load outcome.
     */
    default void onResult() {
        onComplete();
    }

    /**
     * Fires the callback when waiting for the ad took too long; the caller continues as if the ad
     * had finished.
     */
    default void onTimeout() {
        onComplete();
    }

    /**
     * Fires the callback where a step would show its ad; callers that add no waiting step use it
     * to continue at once.
     */
    default void show() {
        onComplete();
    }
}
