// Stand-in for an AndroidX Privacy Sandbox (ads-adservices) internal, under the minified name the
// merged code calls: the ad services extension version of the device.
package k2;

import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    /** The ad services extension version (SdkExtensions on API 30 and above). */
    public int a() {
        return AdServicesInfo.INSTANCE.version();
    }
}
