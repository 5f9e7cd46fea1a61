/*
 * Lets an implementer opt out of ads; by default shouldSkipAds returns false.
 */
package app.ads.screen;

public interface Dismissible {
    default boolean shouldSkipAds() { return false; }
}
