/*
 * Holds one loaded native ad with its load time, impression time and a destroyed flag. equals,
 * hashCode and toString cover all four fields. impressedTime starts at -1 and is set from outside
 * on impression; destroy releases the ad.
 */
package com.norravo.common.launcher.ads.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

import hashmath.HashCombiner;
import app.hashing.HashUtils;

public final class NativeAdsData {
    public final long loadedTime;
    /**
     * -1 until an impression is recorded; isImpressed counts only values above 0, so 0 also reads
     * as not shown.
     */
    public long impressedTime;
    public final NativeAd nativeAd;
    public boolean destroyed;

    public NativeAdsData(NativeAd nativeAd, long j) {
        this.nativeAd = nativeAd;
        this.loadedTime = j;
        this.impressedTime = -1L;
        this.destroyed = false;
    }

    public final void destroy() {
        // The paid listener is detached before the ad is destroyed, then the flag is set.
        this.nativeAd.setOnPaidEventListener(null);
        this.nativeAd.destroy();
        this.destroyed = true;
    }

    public final boolean isImpressed() {
        return this.impressedTime > 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NativeAdsData)) return false;
        NativeAdsData data = (NativeAdsData) other;
        if (!this.nativeAd.equals(data.nativeAd)) return false;
        if (this.loadedTime != data.loadedTime) return false;
        if (this.impressedTime != data.impressedTime) return false;
        return this.destroyed == data.destroyed;
    }

    @Override
    public final int hashCode() {
        // Combines the ad's hash, loadedTime and impressedTime through HashCombiner.mix, passing
        // 31 each time, then adds the boolean hash of destroyed.
        return Boolean.hashCode(this.destroyed) + HashCombiner.mix(HashCombiner.mix(this.nativeAd.hashCode() * 31, 31, this.loadedTime), 31, this.impressedTime);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NativeAdsData(nativeAd=");
        sb.append(this.nativeAd);
        sb.append(", loadedTime=");
        sb.append(this.loadedTime);
        sb.append(", impressedTime=");
        sb.append(this.impressedTime);
        sb.append(", destroyed=");
        return HashUtils.appendFlagAndClose(sb, this.destroyed, ')');
    }
}
