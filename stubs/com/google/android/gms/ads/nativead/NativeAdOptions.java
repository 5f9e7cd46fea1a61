// Stand-in for Google Mobile Ads' NativeAdOptions: no registry serves that SDK.
package com.google.android.gms.ads.nativead;

/** The stand-in draws no AdChoices icon and no media, so the options only need to be buildable. */
public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;

    private NativeAdOptions() {}

    public static final class Builder {
        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public Builder setMediaAspectRatio(int aspectRatio) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
