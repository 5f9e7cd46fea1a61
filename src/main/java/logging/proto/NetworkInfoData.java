/*
 * Pair of boxed network codes, so either one can be left null independently of the other.
 */
package logging.proto;

public final class NetworkInfoData implements NetworkInfo {

    /** The ConnectivityManager network type, or null when unknown. */
    public final Integer networkType;

    /** The TelephonyManager network subtype, or null when unknown. */
    public final Integer mobileSubtype;

    /**
     * Type comes first, then subtype.
     */
    public NetworkInfoData(Integer networkType, Integer mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
