/*
 * Sets up the process at startup. It builds the Hilt component, which also runs the base onCreate,
 * then gives each non-main process its own WebView directory and starts Firebase and Remote
 * Config. A base ad config is copied into per-layout variants kept in AdConfigHolder's static
 * fields. It then prepares banner and native ads, starts Adjust with a revenue listener,
 * initializes the ads SDK, loads billing product IDs, and starts billing on a background thread.
 * On the first launch it also resets several control-center preferences.
 */
package com.elsanor.controlcenter.phone.ios;

import app.ads.ActionCallbackBlock;

import adcallbacks.AdCallbacks;

import ads2.AdConfig;
import ads2.AdConfigBuilder;
import ads2.AdLayoutType;
import ads2.AdPosition;

import ads2.AdConfigHolder;

import app.ads6.AdManager;
import app.ads6.RemoteConfig;

import ads.AdUtils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import app.ads2.AdsApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.norravo.common.launcher.ads.nativead.CachedNativeAdManager;
import com.applovin.impl.sdk.ad.SuccessListenerAdapter;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.lanrivio.base.billing.BillingInitTask;
import com.lanrivio.base.billing.BillingClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.crashlytics.internal.common.ComponentSupplierLambda;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import consent.AdsConsent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import di.ApplicationEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import revenue.AdRevenueEvent;

public final class ControlApplication extends AdsApplication implements GeneratedComponentManager {
    /**
     * generatedComponent() delegates to this manager, which builds the application component from
     * the given supplier.
     */
    public final ApplicationComponentManager generatedComponentManager = new ApplicationComponentManager(new ComponentSupplierLambda(this, 19));
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.generatedComponentManager.generatedComponent();
    }

    // Builds the application component once, then runs the base onCreate
    public final void inject() {
        // The flag stops the component entry point from being fetched twice. super.onCreate still
        // runs on every call.
        if (!this.injected) {
            this.injected = true;
            ((ApplicationEntryPoint) this.generatedComponentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        inject();
        // Application.getProcessName and WebView.setDataDirectorySuffix exist from API 28. WebView
        // does not let two processes share one data directory, so any process other than the main
        // package gets a suffix named after itself. The suffix cannot be set once WebView is in
        // use in the process; any exception is swallowed and startup continues.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                String processName = Application.getProcessName();
                if (!"com.elsanor.controlcenter.phone.ios".equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Exception unused) {
            }
        }
        try {
            // These options are built from string resources and are used only if the default
            // initialization returns null.
            FirebaseOptions firebaseOptionsBuild = new FirebaseOptions.Builder().setProjectId(getString(R.string.project_id)).setApiKey(getString(R.string.api_key)).setApplicationId(getString(R.string.application_id)).setStorageBucket(getString(R.string.storage_bucket)).setGcmSenderId(getString(R.string.gcm_sender_id)).build();
            // initializeApp(Context) returns null when no default options can be read from
            // resources; the explicit options are the fallback.
            FirebaseApp firebaseAppInitializeApp = FirebaseApp.initializeApp(this);
            if (firebaseAppInitializeApp == null) {
                firebaseAppInitializeApp = FirebaseApp.initializeApp(this, firebaseOptionsBuild);
            }
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance(firebaseAppInitializeApp);
            // Remote values are fetched at most once an hour, and a fetch gives up after 10
            // seconds. The XML defaults apply until a fetch is activated.
            FirebaseRemoteConfigSettings firebaseRemoteConfigSettingsBuild = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).setFetchTimeoutInSeconds(10L).build();
            firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettingsBuild);
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            firebaseRemoteConfig.fetchAndActivate().addOnSuccessListener(new SuccessListenerAdapter(new ActionCallbackBlock(6)));
        } catch (Exception unused2) {
        }
        AdLayoutType adLayoutType = AdLayoutType.MEDIUM;
        AdPosition adPosition = AdPosition.LEFT;
        AdUtils.dpToPixels(12, this);
        // The base config uses the MEDIUM layout at the LEFT position with 12 dp spacing. Each
        // variant below is a toBuilder copy with a few fields changed, so its other settings match
        // this one.
        AdConfig adConfig = new AdConfig(adLayoutType, null, null, null, null, null, true, AdUtils.dpToPixels(12, this), 4, true, AdUtils.dpToPixels(1, this), null, null, adPosition, null, null, "", ControlCenterUtils.buildNoAdsModel(), 2131100264, 2131100222, 2131100252, 2131100252, 2131100228, 500, 2131100250, AdUtils.dpToPixels(12, this), 2131100228, 2131099686, null, 2131100252, 2131231131, 2131231132, true, true);
        AdConfigBuilder adConfigBuilderA = adConfig.toBuilder();
        adConfigBuilderA.layoutType = AdLayoutType.SMALL;
        AdConfigHolder.smallConfig = adConfigBuilderA.build();
        AdConfigBuilder adConfigBuilderA2 = adConfig.toBuilder();
        adConfigBuilderA2.layoutType = AdLayoutType.MEDIUM_NO_MEDIA;
        AdConfigHolder.mediumNoMediaConfig = adConfigBuilderA2.build();
        AdConfigBuilder adConfigBuilderA3 = adConfig.toBuilder();
        adConfigBuilderA3.layoutType = AdLayoutType.LARGE;
        AdConfigHolder.largeConfig = adConfigBuilderA3.build();
        AdConfigBuilder adConfigBuilderA4 = adConfig.toBuilder();
        adConfigBuilderA4.layoutType = AdLayoutType.COLLAPSIBLE;
        // The collapsible and full-screen variants set strokeWidth to 0 and turn off showStroke.
        adConfigBuilderA4.showStroke = false;
        adConfigBuilderA4.strokeWidth = 0;
        AdConfigHolder.collapsibleConfig = adConfigBuilderA4.build();
        AdConfigBuilder adConfigBuilderA5 = adConfig.toBuilder();
        adConfigBuilderA5.layoutType = AdLayoutType.FULL_SCREEN;
        adConfigBuilderA5.showStroke = false;
        // Only the full-screen variant changes the background colour resource.
        adConfigBuilderA5.backgroundViewColorRes = 2131099685;
        adConfigBuilderA5.strokeWidth = 0;
        AdConfigHolder.fullScreenConfig = adConfigBuilderA5.build();
        AdConfigBuilder adConfigBuilderA6 = adConfig.toBuilder();
        adConfigBuilderA6.layoutType = AdLayoutType.MEDIUM_NO_MEDIA;
        AdConfigHolder.mediumConfig = adConfigBuilderA6.build();
        // Second pass. Each holder field is read back, replaced by a minimal default only if it is
        // null, then rebuilt with its layout type forced. Here mediumNoMediaConfig was assigned
        // just above, so the default is not used.
        AdConfig adConfig2 = AdConfigHolder.mediumNoMediaConfig;
        if (adConfig2 == null) {
            adConfig2 = new AdConfig(AdLayoutType.MEDIUM_NO_MEDIA, null, null, null, null, null, false, -1, 1, false, 0, null, null, adPosition, null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, true);
        }
        AdConfigBuilder adConfigBuilderA7 = adConfig2.toBuilder();
        adConfigBuilderA7.layoutType = AdLayoutType.MEDIUM_NO_MEDIA;
        AdConfigHolder.mediumNoMediaConfig = adConfigBuilderA7.build();
        // largeAutoLayoutConfig is not assigned earlier in this method. Unless it was already set,
        // it is derived from largeConfig as LARGE_AUTO_LAYOUT with an 8 dp margin unit.
        AdConfig adConfig3 = AdConfigHolder.largeAutoLayoutConfig;
        if (adConfig3 == null) {
            adConfig3 = AdConfigHolder.largeConfig;
            if (adConfig3 == null) {
                adConfig3 = new AdConfig(AdLayoutType.LARGE, null, null, null, null, null, false, -1, 1, false, 0, null, null, adPosition, null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, true);
            }
        }
        AdConfigBuilder adConfigBuilderA8 = adConfig3.toBuilder();
        adConfigBuilderA8.layoutType = AdLayoutType.LARGE_AUTO_LAYOUT;
        adConfigBuilderA8.marginUnit = AdUtils.dpToPixels(8, this);
        AdConfigHolder.largeAutoLayoutConfig = adConfigBuilderA8.build();
        // The second auto-layout config follows the same chain as the first: its own value, else
        // largeConfig, else a bare LARGE default.
        AdConfig adConfig4 = AdConfigHolder.largeAutoLayoutConfig2;
        if (adConfig4 == null) {
            adConfig4 = AdConfigHolder.largeConfig;
            if (adConfig4 == null) {
                adConfig4 = new AdConfig(AdLayoutType.LARGE, null, null, null, null, null, false, -1, 1, false, 0, null, null, adPosition, null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, true);
            }
        }
        AdConfigBuilder adConfigBuilderA9 = adConfig4.toBuilder();
        adConfigBuilderA9.layoutType = AdLayoutType.LARGE_AUTO_LAYOUT;
        adConfigBuilderA9.marginUnit = AdUtils.dpToPixels(8, this);
        AdConfigHolder.largeAutoLayoutConfig2 = adConfigBuilderA9.build();
        // If the full-screen config were missing, it would be built from the no-media config, or
        // from a bare default, with its type changed to FULL_SCREEN.
        AdConfig adConfig5 = AdConfigHolder.fullScreenConfig;
        if (adConfig5 == null) {
            AdConfig adConfig6 = AdConfigHolder.mediumNoMediaConfig;
            AdConfig aobj = adConfig6;
            if (adConfig6 == null) {
                aobj = new AdConfig(AdLayoutType.MEDIUM_NO_MEDIA, null, null, null, null, null, false, -1, 1, false, 0, null, null, adPosition, null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, true);
            }
            AdConfigBuilder adConfigBuilderA10 = aobj.toBuilder();
            adConfigBuilderA10.layoutType = AdLayoutType.FULL_SCREEN;
            adConfig5 = adConfigBuilderA10.build();
        }
        AdConfigBuilder adConfigBuilderA11 = adConfig5.toBuilder();
        adConfigBuilderA11.layoutType = AdLayoutType.FULL_SCREEN;
        AdConfigHolder.fullScreenConfig = adConfigBuilderA11.build();
        AdConfig adConfig7 = AdConfigHolder.collapsibleConfig;
        if (adConfig7 == null) {
            adConfig7 = new AdConfig(AdLayoutType.COLLAPSIBLE, null, null, null, null, null, false, -1, 1, false, 0, null, null, adPosition, null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, true);
        }
        AdConfigBuilder adConfigBuilderA12 = adConfig7.toBuilder();
        // This moves the collapsible banner to the RIGHT, replacing the LEFT position it inherited
        // from the base config.
        adConfigBuilderA12.position = AdPosition.RIGHT;
        AdConfigHolder.collapsibleConfig = adConfigBuilderA12.build();
        // Both banner managers get the same no-ads model and the default close icon.
        AdManager.getInstance().getBannerManager().setNoAdsModel(ControlCenterUtils.buildNoAdsModel());
        AdManager.getInstance().getCollapseBannerManager().setNoAdsModel(ControlCenterUtils.buildNoAdsModel());
        AdManager.getInstance().getCollapseBannerManager().setDefaultCloseIcon();
        AdManager.getInstance().getBannerManager().setDefaultCloseIcon();
        // These three native placements are requested at startup so their ads can be loaded before
        // they are shown.
        AdManager.getInstance().getNativeAd("start-language").preload();
        AdManager.getInstance().getNativeAd("start-page").preload();
        AdManager.getInstance().getNativeAd("start-page-second").preload();
        AdManager adManagerF = AdManager.getInstance();
        // The cached native manager is set up with the application context, an ad unit id and a
        // key name, and aligned RIGHT. It is then registered with AdManager under "native_full".
        CachedNativeAdManager cachedNativeAdManager = new CachedNativeAdManager();
        Context applicationContext = getApplicationContext();
        cachedNativeAdManager.init(applicationContext, "ca-app-pub-0000000000000000/0000000000", "native_id_full");
        cachedNativeAdManager.alignment = AdPosition.RIGHT;
        adManagerF.registerNativeAds("native_full", cachedNativeAdManager);
        AdManager adManagerF2 = AdManager.getInstance();
        Context applicationContext2 = getApplicationContext();
        String string = getString(R.string.adjust_id);
        AdRevenueEvent adRevenueEvent = new AdRevenueEvent();
        // Adjust runs in the production environment and logs only errors. The revenue event is
        // added to AdManager's revenue listeners after the SDK has started.
        AdjustConfig adjustConfig = new AdjustConfig(applicationContext2, string, "production");
        adjustConfig.setLogLevel(LogLevel.ERROR);
        Adjust.initSdk(adjustConfig);
        adManagerF2.revenueListeners.add(adRevenueEvent);
        AdManager.getInstance().getAdsSdk().initialize();
        // The consent state in RemoteConfig is set to DEFAULT.
        RemoteConfig.getInstance().consent = AdsConsent.DEFAULT;
        BillingClient billingClientF = BillingClient.getInstance();
        Context applicationContext3 = getApplicationContext();
        billingClientF.getClass();
        // The new list is empty, so product IDs come from the remove_ads_ids string array, copied
        // into a fresh mutable list.
        ArrayList arrayList = new ArrayList();
        if (arrayList.isEmpty()) {
            List listAsList = Arrays.asList(applicationContext3.getResources().getStringArray(R.array.remove_ads_ids));
            ArrayList arrayList2 = new ArrayList();
            billingClientF.productIds = arrayList2;
            arrayList2.addAll(listAsList);
        } else {
            billingClientF.productIds = arrayList;
        }
        billingClientF.lifetimeProductId = "pro_life_time_id";
        // Billing starts on a separate thread so onCreate does not wait for it.
        new Thread(new BillingInitTask(billingClientF, applicationContext3)).start();
        AdManager adManagerF3 = AdManager.getInstance();
        Context applicationContext4 = getApplicationContext();
        // The callbacks receive the application context, not the Application itself.
        adManagerF3.callbacks = new AdCallbacks(applicationContext4, 4);
        // The flag is false until first set, so this block runs once per install, unless the
        // preferences are cleared. It turns off the first-init and enabled control-center flags
        // and empties wallpaper_gallery.
        if (!getSharedPreferences("sharedpreferences", 0).getBoolean("is_new_control", false)) {
            getSharedPreferences("sharedpreferences", 0).edit().putBoolean("is_new_control", true).apply();
            ControlCenterUtils.setFirstInitService(this, false);
            ControlCenterUtils.setEnaControlCenter(this, false);
            getSharedPreferences("sharedpreferences", 0).edit().putString("wallpaper_gallery", "").apply();
        }
        AdManager.getInstance().getAdsSdk().initialize();
    }
}
