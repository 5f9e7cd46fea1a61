/*
 * One object serving five listener interfaces, each reading the four constructor slots as
 * different types. BaseInterstitialManager uses the Google Mobile Ads paid-event path: ShowAdTask
 * builds this listener with the manager, the ad unit id, an ad description string and the
 * ResponseInfo, and each paid event is logged through logAdEvent and then passed on. The four a
 * overloads only cast the slots and forward them to static library methods.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.a0_2;
import com.applovin.impl.cc;
import com.applovin.impl.dc;
import com.applovin.impl.h0_2;
import com.applovin.impl.kb;
import com.applovin.impl.r_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.x_2;
import com.applovin.impl.z_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import org.json.JSONObject;

public final class AdPaidListener implements OnPaidEventListener, com.applovin.impl.sdk.d_2.a_2, com.applovin.impl.sdk.c_2.c_3, dc.a_2, r_2.b_2 {
    /**
     * The slot names fit the paid-event use. The a overloads read the same slots as other types,
     * so the stored objects must match whichever callback will fire.
     */
    public final Object manager;
    public final Object adUnitId;
    public final Object format;
    public final Object responseInfo;

    public AdPaidListener(Object manager, Object adUnitId, Object format, Object responseInfo) {
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.format = format;
        this.responseInfo = responseInfo;
    }


    @Override // com.applovin.impl.sdk.c_2.c_3
    public void a(Activity activity) {
        com.applovin.impl.sdk.j sdk = (com.applovin.impl.sdk.j) this.responseInfo;
        x_2.c((cc) this.manager, (z_2) this.adUnitId, (a0_2) this.format, sdk, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public void a(kb kbItem, cc ccItem) {
        x_2.b((x_2) this.manager, (com.applovin.impl.sdk.j) this.adUnitId, (z_2) this.format, (a0_2) this.responseInfo, kbItem, ccItem);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b_2 ad) {
        AppLovinAdServiceImpl.d((AppLovinAdServiceImpl) this.manager, (AppLovinAdLoadListener) this.adUnitId, (JSONObject) this.format, (h0_2) this.responseInfo, ad);
    }

    @Override // com.applovin.impl.sdk.d_2.a_2
    public void a(com.applovin.impl.sdk.ad.b_2 ad, String message) {
        h0_2 payload = (h0_2) this.responseInfo;
        com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) this.manager, (com.applovin.impl.sdk.d_2.a_2) this.adUnitId, (com.applovin.impl.sdk.c_2.a_2) this.format, payload, ad, message);
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        BaseInterstitialManager baseInterstitialManager = (BaseInterstitialManager) this.manager;
        // Revenue arrives in micros and is widened to a double; for example, 1500 micros stands
        // for 0.0015 in currency units.
        double valueMicros = adValue.getValueMicros();
        String currencyCode = adValue.getCurrencyCode();
        String unitId = (String) this.adUnitId;
        baseInterstitialManager.logAdEvent("ad_paid", unitId, valueMicros, currencyCode);
        // The value is read again here and passed on with the precision type, unit id, stored
        // description string, the "interstitial" label, the placement and the result of d_2.B on
        // the ResponseInfo.
        com.bumptech.glide.d_2.T(baseInterstitialManager.context, adValue.getValueMicros(), adValue.getPrecisionType(), unitId, (String) this.format, "interstitial", baseInterstitialManager.placement, com.bumptech.glide.d_2.B((ResponseInfo) this.responseInfo));
    }
}
