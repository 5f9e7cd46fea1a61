package app.ads.screen;

/**
 * Single no-argument callback that an ad flow fires when it is done (loaded, shown, skipped or
 * timed out), so the caller can continue.
 */
public interface AdCallback {
    /**
     * Fires the callback: the ad step has finished, whatever its outcome, and the caller continues.
     */
    void onComplete();
}
