// Stand-in for Google Mobile Ads' formats.UnifiedNativeAd: no registry serves that SDK.
package com.google.android.gms.ads.formats;

import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;

import java.util.List;

/**
 * A loaded native ad of the older API, read by a mediation adapter: zzh headline, zzk images, zzf
 * body, zzb icon, zzg call to action, zze advertiser, zzc star rating, zzj store, zzi price, zzd
 * media content, zza extras.
 */
public abstract class UnifiedNativeAd {
    public abstract Bundle zza();

    public abstract NativeAd.Image zzb();

    public abstract Double zzc();

    public abstract MediaContent zzd();

    public abstract String zze();

    public abstract String zzf();

    public abstract String zzg();

    public abstract String zzh();

    public abstract String zzi();

    public abstract String zzj();

    public abstract List<NativeAd.Image> zzk();
}
