// Stand-in for the Open Measurement SDK bundled with the Mintegral SDK: no registry serves it.
package com.iab.omid.library.mmadbridge.adsession;

/** The kind of creative an ad session measures. */
public enum CreativeType {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video"),
    AUDIO("audio");

    private final String creativeType;

    CreativeType(String creativeType) {
        this.creativeType = creativeType;
    }

    @Override
    public String toString() {
        return this.creativeType;
    }
}
