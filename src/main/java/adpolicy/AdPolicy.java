package adpolicy;

import android.app.Activity;

import app.ads.screen.AdCallback;

/**
 * Consent gate for ad requests.
 */
public interface AdPolicy {
    /**
     * Whether ads may be requested with the consent gathered so far.
     */
    boolean canRequestAds();

    /**
     * Gathers consent (showing the form when needed) and completes callback when done, whatever
     * the outcome.
     */
    void gatherConsent(Activity activity, AdCallback callback);
}
