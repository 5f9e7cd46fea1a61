package app.ads4;

/**
 * Loads one full-screen ad (interstitial or app open) for a list of ad unit ids, trying them in
 * order until one fills.
 */
public interface FullScreenAdLoader {
    /**
     * The callback receives the loaded ad, or null once every ad unit id has failed.
     */
    void load(AdLoadCallback callback);
}
