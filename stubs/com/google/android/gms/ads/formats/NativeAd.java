// Stand-in for Google Mobile Ads' formats.NativeAd: no registry serves that SDK.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** Only its Image type is used: the app subclasses it to hand images to a mediation mapper. */
public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }
}
