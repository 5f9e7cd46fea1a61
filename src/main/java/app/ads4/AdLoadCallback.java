/*
 * Receives a loaded full-screen ad, or null when no ad unit id produced one.
 */
package app.ads4;

public interface AdLoadCallback {
    void onAdLoaded(FullScreenAd ad);
}
