// Stand-in for Google UMP's ConsentRequestParameters: no registry serves that SDK.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    /** The stand-in never requires consent, so the parameters change nothing. */
    public static final class Builder {
        /**
         * Ignored here; UMP sends this under-age tag with the request.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
