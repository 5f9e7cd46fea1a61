/*
 * Handles ad events in two roles, chosen by the constructor used. Built with a
 * NativeFullScreenAdManager and an ad unit id (kind 0), it reacts to Google Mobile Ads callbacks
 * for the full screen native ad. It logs, and pushes native ads events for failed loads,
 * impressions and clicks, tagged with the place native_full_ plus the manager's screen name. Built
 * with a mediation adapter and a MediationNativeListener (kind 1), it forwards each callback to
 * that listener with the adapter as the source. Its zza, zzb and zzc methods also pass loaded ads
 * to that listener. owner and extra are cast according to kind, so a listener must only receive
 * callbacks that match how it was built.
 */
package app.ads.nativead;

import android.util.Log;

import app.ads6.AdManager;

import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.AdapterNativeMapper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbhi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Admob native full screen ad listener, also used as the native listener of a mediation adapter.
 */
public final class NativeFullScreenAdListener extends AdListener implements zzi, zzg, zzf {
  public final int kind;
  public final Object owner;
  public final Object extra;

  /**
   * Kind 0: extra holds the ad unit id, which is written into every event this listener pushes.
   */
  public NativeFullScreenAdListener(NativeFullScreenAdManager owner, String id) {
    this.kind = 0;
    this.owner = owner;
    this.extra = id;
  }

  /**
   * Kind 1: owner is the adapter passed as the source on every forwarded call, and extra is the
   * listener that receives those calls.
   */
  public NativeFullScreenAdListener(AbstractAdViewAdapter owner, MediationNativeListener listener) {
    this.kind = 1;
    this.owner = owner;
    this.extra = listener;
  }

  private final void noop() {}

  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {
        if (kind != 0) {
            ((MediationNativeListener) extra).onAdFailedToLoad((AbstractAdViewAdapter) owner, adError);
            return;
        }
        NativeFullScreenAdManager this$0 = (NativeFullScreenAdManager) this.owner;
        String adId = (String) this.extra;
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("NativeFullScreenAd", "onAdFailedToLoad: " + adError.getMessage());
        // Each event is a new AdsEvent, pushed with the manager's application context. For
        // example, a failed load on screen name home gives place native_full_home and event
        // ad_load_failed.
        AdsEvent it = EventFactory.createAdsEvent();
        String str = this$0.screenName;
        it.setAdType("native");
        it.setAdUnitId(adId);
        it.setAdPlace("native_full_" + str);
        it.setAdEvent("ad_load_failed");
        it.push(this$0.appContext);
    }

  @Override
  public void onAdClosed() {
        // The test here is kind != 1, the reverse of the other callbacks. Kind 0 falls through to
        // the AdListener base implementation, and only kind 1 forwards.
        if (kind != 1) {
            super.onAdClosed();
        } else {
            ((MediationNativeListener) extra).onAdClosed((AbstractAdViewAdapter) owner);
        }
    }

  @Override
  public void onAdOpened() {
        if (kind != 1) {
            super.onAdOpened();
        } else {
            ((MediationNativeListener) extra).onAdOpened((AbstractAdViewAdapter) owner);
        }
    }

  @Override
  public final void onAdImpression() {
        if (kind != 0) {
            ((MediationNativeListener) extra).onAdImpression((AbstractAdViewAdapter) owner);
            return;
        }
        NativeFullScreenAdManager this$0 = (NativeFullScreenAdManager) this.owner;
        AdsEvent it = EventFactory.createAdsEvent();
        String adUnitId = (String) this.extra;
        String str = this$0.screenName;
        it.setAdType("native");
        it.setAdUnitId(adUnitId);
        it.setAdPlace("native_full_" + str);
        it.setAdEvent("ad_show");
        it.push(this$0.appContext);
        // The impression time is stored on the manager in epoch milliseconds. Only impressions
        // write this field; failures and clicks leave it unchanged.
        this$0.loadTimestamp = System.currentTimeMillis();
    }

  @Override
  public final void onAdClicked() {
        // Clicks are forwarded in the mediation role; only kind 0 counts the click and logs
        // it.
        if (kind != 0) {
            ((MediationNativeListener) extra).onAdClicked((AbstractAdViewAdapter) owner);
            return;
        }
        NativeFullScreenAdManager this$0 = (NativeFullScreenAdManager) this.owner;
        String adId = (String) this.extra;
        // The click leaves the app, so the next resume ad is skipped before the event is pushed.
        AdManager.getInstance().getResumeManager().setSkipNextResume();
        Log.d("NativeFullScreenAd", "onAdClicked: ad clicked");
        AdsEvent it = EventFactory.createAdsEvent();
        String str = this$0.screenName;
        it.setAdType("native");
        it.setAdUnitId(adId);
        it.setAdPlace("native_full_" + str);
        it.setAdEvent("ad_click");
        it.push(this$0.appContext);
    }

  @Override
  public void onAdLoaded() {
        // No kind acts when an ad loads through this callback. In the mediation role, loaded ads
        // reach the listener through zza instead.
        switch (kind) {
            default:
                return;
        }
  }

  @Override
  public void zza(UnifiedNativeAd ad) {
    // Copies the ad's values into a new AdapterNativeMapper through its setters and through zzd
    // and zze. It sets both override flags, then reports the mapper to the mediation listener as
    // the loaded ad.
    UnifiedNativeAdMapper nativeAdMapper = new AdapterNativeMapper();
    nativeAdMapper.setHeadline(ad.zzh());
    nativeAdMapper.setImages(ad.zzk());
    nativeAdMapper.setBody(ad.zzf());
    nativeAdMapper.setIcon(ad.zzb());
    nativeAdMapper.setCallToAction(ad.zzg());
    nativeAdMapper.setAdvertiser(ad.zze());
    nativeAdMapper.setStarRating(ad.zzc());
    nativeAdMapper.setStore(ad.zzj());
    nativeAdMapper.setPrice(ad.zzi());
    nativeAdMapper.zzd(ad.zzd());
    // With both flags true, impression recording and click handling are marked as handled by the
    // mapper rather than by the SDK's default path.
    nativeAdMapper.setOverrideImpressionRecording(true);
    nativeAdMapper.setOverrideClickHandling(true);
    nativeAdMapper.zze(ad.zza());
    ((MediationNativeListener) extra).onAdLoaded((AbstractAdViewAdapter) owner, nativeAdMapper);
    }

  /**
   * The custom template ad and its template id are passed straight on. extra is cast without
   * checking kind, so only a kind 1 listener can take this call.
   */
  @Override
  public void zzb(zzbhi customTemplateAd, String templateId) {
        ((MediationNativeListener) extra).zze((AbstractAdViewAdapter) owner, customTemplateAd, templateId);
  }

  /**
   * Same pass-through as zzb but without a template id. It has the same kind 1 requirement.
   */
  @Override
  public void zzc(zzbhi customTemplateAd) {
        ((MediationNativeListener) extra).zzd((AbstractAdViewAdapter) owner, customTemplateAd);
    }
}
