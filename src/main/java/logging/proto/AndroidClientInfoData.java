/*
 * Immutable value holder whose twelve fields AndroidClientInfoEncoder writes out under matching
 * descriptor names.
 */
package logging.proto;

public final class AndroidClientInfoData implements AndroidClientInfo {

    /**
     * A boxed Integer, so sdkVersion may be null; the encoder passes it as an Object and never
     * unboxes it.
     */
    public final Integer sdkVersion;

    public final String model;

    public final String hardware;

    public final String device;

    public final String product;

    public final String osBuild;

    public final String manufacturer;

    public final String fingerprint;

    public final String locale;

    public final String country;

    public final String mccMnc;

    public final String applicationBuild;

    /**
     * Eleven String parameters sit in a row; swapping two of them compiles without error and
     * stores each value under the wrong field.
     */
    public AndroidClientInfoData(Integer sdkVersion, String model, String hardware, String device, String product,
                                 String osBuild, String manufacturer, String fingerprint, String locale,
                                 String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }
}
