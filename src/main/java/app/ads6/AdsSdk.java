/*
 * Starts the Mobile Ads SDK at most once per instance: initialize() returns early when there is no
 * context, after a start, or when a consent policy is present and refuses ad requests.
 */
package app.ads6;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import adpolicy.AdPolicy;

/**
 * Starts the Mobile Ads SDK at app start for users whose consent already allows ad requests
 * (the consent flow starts it for the others once they answer). A null context makes it inert,
 * which is what premium users get.
 */
public final class AdsSdk {
    public final Context context;
    public final AdPolicy consent;
    public boolean initialized;

    public AdsSdk(Context context, AdPolicy consent) {
        this.context = context;
        this.consent = consent;
    }

    /** Safe to call more than once: only the first call with consent starts the SDK. */
    public final void initialize() {
        if (this.context == null || this.initialized) {
            return;
        }
        // A refusal leaves initialized false, so a later call retries once the policy allows
        // requests; a null policy counts as allowing.
        if (this.consent != null && !this.consent.canRequestAds()) {
            return;
        }
        this.initialized = true;
        MobileAds.initialize(this.context, null);
    }
}
