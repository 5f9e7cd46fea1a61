package app.ads.manager;

import splash.SplashAdManager;

/**
 * The splash ad manager that shows an app-open ad, or an interstitial in its place.
 */
public interface AppOpenManager extends SplashAdManager {
}
