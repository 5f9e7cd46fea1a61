/*
 * Requests a load, handing an AdCallback to the implementer.
 */
package app.ads.screen;

public interface LoadRequester {
    void request(AdCallback callback);
}
