/*
 * Native ad image for the AdMob NativeAd.Image contract that reports a fixed scale of 1.0 and
 * exposes whichever URI and drawable have been assigned.
 */
package app.mediation;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeImage extends NativeAd.Image {

    public Uri uri;

    public NativeImage(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final double getScale() {
        return 1.0d;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    public Drawable drawable;
    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    /**
     * Leaves both uri and drawable null until they are set directly.
     */
    public NativeImage() {}
}
