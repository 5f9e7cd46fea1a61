/*
 * Callback that receives one boolean result through onResult.
 */
package app.ads.screen;

public interface BooleanCallback {
    void onResult(boolean value);
}
