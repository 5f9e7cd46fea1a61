/*
 * Callback that receives one string value through onString.
 */
package app.ads.screen;

public interface StringCallback {
    void onString(String value);
}
