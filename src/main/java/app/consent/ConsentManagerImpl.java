/*
 * Wraps the UMP consent information so ad code can check whether ads may be requested and start
 * the consent flow. canRequestAds defers to the stored ConsentInformation. gatherConsent builds
 * request parameters, arms a timeout whose length comes from remote config, then asks UMP to
 * refresh consent info with listeners that share the timeout helper and the caller's callback.
 */
package app.consent;

import app.tasks3.CallbackAdapter;
import app.tasks3.HideViewAction;

import eventstore.ProductListCallback;

import app.ads2.AdsApplication;
import app.ads2.TimeoutHelper;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import adpolicy.AdPolicy;
import app.ads.screen.AdCallback;
import app.ads6.RemoteConfig;

public final class ConsentManagerImpl implements AdPolicy {
    public final ConsentInformation consentInformation;

    public ConsentManagerImpl(AdsApplication adsApplication) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(adsApplication);
    }

    @Override // adpolicy.AdPolicy
    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }

    @Override // adpolicy.AdPolicy
    public final void gatherConsent(Activity activity, AdCallback adCallback) {
        Log.d("ConsentManagerImpl", "gatherConsent: start gathering");
        ConsentDebugSettings build = new ConsentDebugSettings.Builder(activity).addTestDeviceHashedId("TEST-DEVICE-HASHED-ID").build();
        ConsentRequestParameters build2 = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).setConsentDebugSettings(build).build();
        // The wait comes from the remote config key consent_gathering_interval, with 10000 ms as
        // the default.
        TimeoutHelper timeoutHelper = new TimeoutHelper(RemoteConfig.getInstance().getLong(10000L, "consent_gathering_interval"), adCallback);
        Log.d("TimeoutHelper", "onStart: ");
        ((Handler) timeoutHelper.handler).postDelayed(new HideViewAction(timeoutHelper, 2), timeoutHelper.timeoutMillis);
        ProductListCallback productListCallback = new ProductListCallback(timeoutHelper, activity, adCallback, 4);
        CallbackAdapter callbackAction = new CallbackAdapter(3, timeoutHelper, adCallback);
        ConsentInformation consentInformation = this.consentInformation;
        // The third argument handles a successful update and the fourth a failed one; both were
        // given the same timeout helper and callback.
        consentInformation.requestConsentInfoUpdate(activity, build2, productListCallback, callbackAction);
    }
}
