// Stand-in for the Pangle mediation adapter's error helper, under the name the merged code calls: no
// registry serves that adapter.
package adhelper;

import com.google.android.gms.ads.AdError;

/** Builds Mobile Ads errors for failures that the Pangle SDK reported. */
public final class AdImageHelper {
    public static final String PANGLE_SDK_ERROR_DOMAIN = "com.pangle.ads";

    private AdImageHelper() {
    }

    public static AdError createError(int errorCode, String errorMessage) {
        return new AdError(errorCode, errorMessage, PANGLE_SDK_ERROR_DOMAIN);
    }
}
