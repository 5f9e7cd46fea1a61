/*
 * Holds one loaded native ad with its load time in milliseconds, an optional blur job and bitmap,
 * and the adsImpressed flag. NativeBannerAd compares loadedTime with System.currentTimeMillis() to
 * expire entries after four hours, and reads adsImpressed when rotating its queue.
 */
package app.ads.nativead;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

import kotlinx.coroutines.Job;

public final class NativeBannerData {

    public final NativeAd nativeAd;
    public final long loadedTime;
    public Job blurJob;
    public Bitmap blurBitmap;
    public boolean adsImpressed;

    public NativeBannerData(NativeAd nativeAd, long loadedTime) {
        this.nativeAd = nativeAd;
        this.loadedTime = loadedTime;
        this.blurJob = null;
        this.blurBitmap = null;
        this.adsImpressed = false;
    }

    /**
     * Clears the paid-event listener before destroying the ad, then cancels blurJob if one is set.
     */
    public final void destroy() {
        NativeAd nativeAd = this.nativeAd;
        StringBuilder sb = new StringBuilder("destroy: ");
        sb.append(nativeAd.hashCode());
        Log.d("NativeBannerData", sb.toString());
        nativeAd.setOnPaidEventListener(null);
        nativeAd.destroy();
        Job job = this.blurJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeBannerData)) {
            return false;
        }
        NativeBannerData nativeBannerData = (NativeBannerData) other;
        return this.nativeAd.equals(nativeBannerData.nativeAd)
            && this.loadedTime == nativeBannerData.loadedTime
            && Objects.equals(this.blurJob, nativeBannerData.blurJob)
            && Objects.equals(this.blurBitmap, nativeBannerData.blurBitmap)
            && this.adsImpressed == nativeBannerData.adsImpressed;
    }

    @Override
    public final int hashCode() {
        int hashCode = (Long.hashCode(this.loadedTime)
            + (this.nativeAd.hashCode() * 31)) * 31;

        Job job = this.blurJob;
        int hashCode2 = (hashCode
            + (job == null ? 0 : job.hashCode())) * 31;

        Bitmap bitmap = this.blurBitmap;
        return Boolean.hashCode(this.adsImpressed)
            + ((hashCode2 + (bitmap != null ? bitmap.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NativeBannerData(nativeAd=");
        sb.append(this.nativeAd);
        sb.append(", loadedTime=");
        sb.append(this.loadedTime);
        sb.append(", blurJob=");
        sb.append(this.blurJob);
        sb.append(", blurBitmap=");
        sb.append(this.blurBitmap);
        sb.append(", adsImpressed=");
        sb.append(this.adsImpressed);
        sb.append(")");
        return sb.toString();
    }
}
