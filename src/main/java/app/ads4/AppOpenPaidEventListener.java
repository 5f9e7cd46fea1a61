/*
 * Reports paid-ad revenue for three kinds of manager. Kind 0 serves AppOpenAdsManager, kind 1
 * AppOpenAdsManager2 and kind 2 ResumeAdsManager. Each branch casts target to its class, passes
 * the AdValue together with the ad unit, source, format and response info to d_2.T, then calls
 * that manager's logAdEvent with ad_paid.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import splash.SplashAdManager;

public final class AppOpenPaidEventListener implements OnPaidEventListener {
    public final ResponseInfo responseInfo;
    /**
     * Its type depends on kind: kind 0 needs an AppOpenAdsManager, 1 an AppOpenAdsManager2 and 2 a
     * ResumeAdsManager. A mismatch fails the cast in onPaidEvent.
     */
    public final Object target;
    public final Context context;
    public final String adUnitId;
    public final String adSource;
    public final String adFormat;
    public final int kind;

    /**
     * Always sets kind 2. The response info comes before the format in this constructor, the
     * reverse of the other one.
     */
    public AppOpenPaidEventListener(ResumeAdsManager manager, Context context, String adUnitId, String adSource, ResponseInfo responseInfo, String adFormat) {
        this.kind = 2;
        this.target = manager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adSource = adSource;
        this.responseInfo = responseInfo;
        this.adFormat = adFormat;
    }

    /**
     * type becomes kind, so the caller chooses the branch; AppOpenAdsManager passes 0.
     */
    public AppOpenPaidEventListener(SplashAdManager target, Context context, String adUnitId, String adSource, String adFormat, ResponseInfo responseInfo, int type) {
        this.kind = type;
        this.target = target;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adSource = adSource;
        this.adFormat = adFormat;
        this.responseInfo = responseInfo;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 0: {
                AppOpenAdsManager manager = (AppOpenAdsManager) this.target;
                manager.getClass();
                // getValueMicros is in millionths of the currency unit. The value is widened to
                // double but not divided, so 1500000 micros reaches logAdEvent as 1500000.0.
                double microsToDollars = adValue.getValueMicros();
                int precisionTypeCode = adValue.getPrecisionType();
                // This manager's screenName fills the place slot, which the other branches fill
                // with a placement or the literal resume.
                String serializedResponse = manager.screenName;
                String serializedResponseString = com.bumptech.glide.d_2.B(responseInfo);
                Context adContext = this.context;
                String unitId = this.adUnitId;
                String networkName = this.adSource;
                String format = this.adFormat;
                com.bumptech.glide.d_2.T(adContext, microsToDollars, precisionTypeCode, unitId, networkName, format, serializedResponse, serializedResponseString);
                manager.logAdEvent("ad_paid", unitId, adValue.getValueMicros(), adValue.getCurrencyCode());
                break;
            }
            case 1: {
                AppOpenAdsManager2 manager = (AppOpenAdsManager2) this.target;
                manager.getClass();
                double microsToDollars = adValue.getValueMicros();
                int precisionTypeCode = adValue.getPrecisionType();
                String serializedResponse = manager.placement;
                String serializedResponseString = com.bumptech.glide.d_2.B(responseInfo);
                Context adContext = this.context;
                String unitId = this.adUnitId;
                String networkName = this.adSource;
                String format = this.adFormat;
                com.bumptech.glide.d_2.T(adContext, microsToDollars, precisionTypeCode, unitId, networkName, format, serializedResponse, serializedResponseString);
                String type;
                // A null format needs its own branch, because switching on a null String throws
                // NullPointerException.
                if (format == null) {
                    type = "";
                    manager.logAdEvent("ad_paid", type, unitId, adValue.getValueMicros(), adValue.getCurrencyCode());
                    return;
                }
                // Maps the format name to an event type. For example, app_open from
                // AppOpenAdWrapper becomes openAd and rewarded_video becomes rewarded; any name
                // not listed becomes empty.
                switch (format) {
                    case "interstitial":
                        type = "interstitial";
                        manager.logAdEvent("ad_paid", type, unitId, adValue.getValueMicros(), adValue.getCurrencyCode());
                        return;
                    case "native":
                        type = "native";
                        manager.logAdEvent("ad_paid", type, unitId, adValue.getValueMicros(), adValue.getCurrencyCode());
                        return;
                    case "rewarded_video":
                        type = "rewarded";
                        manager.logAdEvent("ad_paid", type, unitId, adValue.getValueMicros(), adValue.getCurrencyCode());
                        return;
                    case "app_open":
                        type = "openAd";
                        manager.logAdEvent("ad_paid", type, unitId, adValue.getValueMicros(), adValue.getCurrencyCode());
                        return;
                    case "banner":
                        type = "banner";
                        manager.logAdEvent("ad_paid", type, unitId, adValue.getValueMicros(), adValue.getCurrencyCode());
                        return;
                    default:
                        type = "";
                        manager.logAdEvent("ad_paid", type, unitId, adValue.getValueMicros(), adValue.getCurrencyCode());
                }
                break;
            }
            default: {
                ResumeAdsManager manager = (ResumeAdsManager) this.target;
                manager.getClass();
                double microsToDollars = adValue.getValueMicros();
                int precisionTypeCode = adValue.getPrecisionType();
                String serializedResponseString = com.bumptech.glide.d_2.B(responseInfo);
                Context adContext = this.context;
                String unitId = this.adUnitId;
                String networkName = this.adSource;
                String format = this.adFormat;
                // This branch fixes the format as app_open and the place as resume instead of
                // using the stored format.
                com.bumptech.glide.d_2.T(adContext, microsToDollars, precisionTypeCode, unitId, networkName, "app_open", "resume", serializedResponseString);
                double valueMicros = adValue.getValueMicros();
                String currencyCode = adValue.getCurrencyCode();
                // Here the stored format goes to logAdEvent as it is, without the mapping used in
                // kind 1.
                manager.logAdEvent("ad_paid", format, unitId, valueMicros, currencyCode);
            }
        }
    }
}
