// Stand-in for Google UMP's ConsentDebugSettings: no registry serves that SDK.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    private ConsentDebugSettings() {}

    /** The stand-in never requires consent, so debug settings change nothing. */
    public static final class Builder {
        public Builder(Context context) {}

        /**
         * The id is ignored here, unlike UMP, which records it.
         */
        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
