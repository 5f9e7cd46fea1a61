// Stand-in for the Open Measurement SDK bundled with the Mintegral SDK: no registry serves it.
package com.iab.omid.library.mmadbridge.adsession;

/** The event that counts as the ad's impression. */
public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    UNSPECIFIED("unspecified"),
    LOADED("loaded"),
    BEGIN_TO_RENDER("beginToRender"),
    ONE_PIXEL("onePixel"),
    VIEWABLE("viewable"),
    AUDIBLE("audible"),
    OTHER("other");

    private final String impressionType;

    ImpressionType(String impressionType) {
        this.impressionType = impressionType;
    }

    @Override
    public String toString() {
        return this.impressionType;
    }
}
