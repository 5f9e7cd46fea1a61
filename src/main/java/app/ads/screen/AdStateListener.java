package app.ads.screen;

/**
 * Marks the ad listeners and splash steps that AdManager holds as its ad-state parts; it adds no
 * method of its own.
 */
public interface AdStateListener {
}
