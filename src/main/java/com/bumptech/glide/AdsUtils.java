/*
 * Reads the regular banner's screen-share ratio from remote config.
 */
package com.bumptech.glide;

import app.ads6.RemoteConfig;

/**
 * Ad helpers that the minifier placed in this package.
 */
public final class AdsUtils {
    private AdsUtils() {
    }

    /**
     * Share of the screen a regular (not collapsible) banner counts for in the ads-screen record,
     * tuned by its remote key like the other ad kinds; negative remote values count as 0.
     */
    public static float getBannerRatio() {
        // 0.3 is the fallback passed to getFloat. A remote value of -0.5 becomes 0 through
        // Math.max.
        return Math.max(RemoteConfig.getInstance().getFloat("ads_check_banner_ratio", 0.3F), 0.0F);
    }
}
