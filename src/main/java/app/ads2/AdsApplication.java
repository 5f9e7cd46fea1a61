/*
 * Serves as the app's base Application. In onCreate it sets up Firebase, remote config and
 * analytics, then builds the banner, interstitial, app-open, resume and native ad managers. Each
 * manager is tied to a remote-config key name and registered on the AdManager singleton under
 * string keys or fields that other code looks up. Only after that does it start observing the
 * process lifecycle and activity callbacks, forwarding foreground, pause, resume, start and stop
 * events to AdManager's resume manager, and read the starting locale. getResources applies the
 * stored locale whenever the configuration's first locale differs from it.
 */
package app.ads2;

import ads.AppStateListener;
import app.ads.nativead.NativeBannerAd;
import app.ads.nativead.NativeFullScreenAdManager;
import app.ads.nativead.AdContainerState;
import app.ads4.AppOpenAdsManager;
import app.ads4.AppOpenAdsManager2;
import app.ads4.AppOpenAdLoader;
import app.ads4.InterstitialAdLoader;
import app.ads4.ResumeAdsManager;
import app.analytics.AnalyticsManager;
import app.ads.AdsScreenRecorder;
import app.consent.ConsentManagerImpl;
import app.consent.ads.ConsentInitializer;
import app.context.ContextHolder;
import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import kotlinx.coroutines.flow.StateFlowKt;
import ads2.AdPosition;
import app.preference.NativeAdSettings;
import app.state.LoadState;
import app.ads2.ActivityUtils;
import ads.interstitial.InterstitialLoadManager;
import ads.interstitial.SplashInterstitialManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.norravo.common.launcher.ads.banner.BannerAdsManager;
import com.norravo.common.launcher.ads.nativead.CachedNativeAdManager;
import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.screen.activity.ActionPageActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.PermissionNewActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.SplashActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.StartLanguageActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.StartPageActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdsApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver, AppStateListener {

    /**
     * Starts null and is first filled at the end of onCreate from ActivityUtils.getLocale; while
     * it is null, getResources leaves the configuration alone.
     */
    public Locale locale;

    @Override
    public final Locale getLocale() {
        return locale;
    }

    /**
     * A language screen sets the chosen locale here; getResources applies it from then on.
     */
    @Override
    public final void setLocale(Locale locale) {
        this.locale = locale;
    }

    // Optional ad unit ids; empty means unused or the default unit
    public final String rewardId = "";
    public final String startPageSecondId = "";
    public final String startPageFullId = "";

    /**
     * Passed to RemoteConfig.setFetchInterval in onCreate; a value of zero or less would be
     * replaced there by the same 3600000.
     */
    public final long cacheDuration = 3600000L;
    /**
     * Prepended to each remote-config key name built in onCreate. For example, a prefix of "x_"
     * would turn "banner_id" into "x_banner_id"; declared empty, the keys are used exactly as
     * written.
     */
    public final String keyPrefix = "";
    /**
     * Supplies the screen and placement tags handed to the splash, start-page and start-language
     * managers in onCreate.
     */
    public final CachedAdsScreensName screensNames = new CachedAdsScreensName();

    /**
     * Mutates the shared Resources configuration in place, so once the locale differs every later
     * lookup through this Application sees it. Example: with configuration locales [en_US] and
     * locale fr, the configuration is updated to fr; the next call finds fr first and skips the
     * update.
     */
    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        if (locale != null) {
            LocaleList locales = resources.getConfiguration().getLocales();
            Intrinsics.checkNotNullExpressionValue(locales, "getLocales(...)");
            // An empty locale list skips the update even when a locale is set, and only the first
            // entry of the list is compared.
            if (!locales.isEmpty() && !Intrinsics.areEqual(locales.get(0), locale)) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                Configuration configuration = resources.getConfiguration();
                configuration.setLocale(locale);
                resources.updateConfiguration(configuration, displayMetrics);
            }
            return resources;
        }
        // Intrinsics.checkNotNull throws a NullPointerException if super.getResources returned
        // null.
        Intrinsics.checkNotNull(resources);
        return resources;
    }

    /**
     * Registered through ProcessLifecycleOwner at the end of onCreate, so these fire when the
     * whole app moves to or from the background, not per activity; the stop hook does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void moveToBackground() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void moveToForeground() {
        AdManager.getInstance().getResumeManager().onMoveToForeground();
    }

    /**
     * The created, destroyed and save-state hooks only enforce non-null arguments through
     * Intrinsics, which throws on null; the pause, resume, start and stop hooks feed AdManager's
     * resume manager.
     */
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdManager.getInstance().getResumeManager().onActivityPaused();
    }

    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdManager.getInstance().getResumeManager().onActivityResumed(activity);
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // "outState" is only the name used in the exception message if the bundle is null.
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdManager.getInstance().getResumeManager().onActivityStarted(activity);
    }

    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Stopping drops the resume manager's current activity; onActivityStarted and
        // onActivityResumed are the calls that pass one in.
        AdManager.getInstance().getResumeManager().clearCurrentActivity();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Publishes this Application as a static reference before any ad setup runs.
        AdsScreenRecorder.application = this;
        // An exception anywhere in the Firebase, remote-config or analytics steps below lands in
        // the catch, which initializes analytics with the flag true instead of false.
        try {
            // Initialize Firebase and the remote config fetch interval
            String firebaseProjectId = getString(R.string.firebase_project_id);
            Intrinsics.checkNotNullExpressionValue(firebaseProjectId, "getString(...)");
            boolean isFirebaseNone = firebaseProjectId.equals("none");

            FirebaseApp firebaseApp;
            // Explicit options are built only when the project id resource is neither "none" nor
            // empty. Even then they are used only if the default initializeApp(this) returns null,
            // which happens when no default Firebase configuration can be read from resources.
            if (!isFirebaseNone && firebaseProjectId.length() != 0) {
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setProjectId(firebaseProjectId)
                        .setApiKey(getString(R.string.firebase_api_key))
                        .setApplicationId(getString(R.string.firebase_application_id))
                        .setStorageBucket(getString(R.string.firebase_storage_bucket))
                        .setGcmSenderId(getString(R.string.firebase_gcm_sender_id))
                        .build();
                Intrinsics.checkNotNullExpressionValue(options, "build(...)");
                firebaseApp = FirebaseApp.initializeApp(this);
                if (firebaseApp == null) {
                    firebaseApp = FirebaseApp.initializeApp(this, options);
                }
            } else {
                firebaseApp = FirebaseApp.initializeApp(this);
            }

            // cacheDuration is fixed at 3600000, so the first branch runs; the else supplies the
            // same value for a duration of zero or less.
            if (cacheDuration > 0) {
                RemoteConfig.getInstance().setFetchInterval(firebaseApp, cacheDuration);
            } else {
                RemoteConfig.getInstance().setFetchInterval(firebaseApp, 3600000L);
            }
            AnalyticsManager.getInstance().initialize(this, false);
        } catch (Exception e) {
            AnalyticsManager.getInstance().initialize(this, true);
        }

        // Runs after both the success and the failure path, leaving the enabled flag false
        // whichever way initialize was called.
        AnalyticsManager.getInstance().enabled = false;

        AdManager adManager = AdManager.getInstance();
        Intrinsics.checkNotNull(adManager);
        // The consent initializer and the consent manager are attached before any ad manager is
        // created or registered.
        adManager.tasksPolicy = new ConsentInitializer();
        adManager.adPolicy = new ConsentManagerImpl(this);

        String suffix = keyPrefix;

        // Collapsible banner
        BannerAdsManager collapsibleBannerAdsManager = new BannerAdsManager();
        // Each manager gets an ad unit id string and a remote-config key name; with the empty
        // keyPrefix, the key here is "collap_banner_id".
        collapsibleBannerAdsManager.initialize(getApplicationContext(), "ca-app-pub-1234567890123456/9483200477", suffix + "collap_banner_id");
        adManager.collapsibleBannerManager = collapsibleBannerAdsManager;

        // Banner ads
        BannerAdsManager bannerAdsManager = new BannerAdsManager();
        bannerAdsManager.initialize(getApplicationContext(), "ca-app-pub-1234567890123456/5882971436", suffix + "banner_id");
        adManager.bannerManager = bannerAdsManager;

        // Splash banner ads
        BannerAdsManager splashBannerAdsManager = new BannerAdsManager();
        // Unlike the other two banners, this one is initialized with this Application rather than
        // getApplicationContext().
        splashBannerAdsManager.initialize(this, "ca-app-pub-1234567890123456/5882971436", suffix + "splash_banner_id");
        adManager.splashBannerManager = splashBannerAdsManager;

        // In-app inter loader
        InterstitialLoadManager defaultInterAd = new InterstitialLoadManager();
        defaultInterAd.setupAdUnit(
                getApplicationContext(),
                "ca-app-pub-1234567890123456/3535169330",
                suffix + "in_app_inter_id" // Id in remote config
        );
        // Stored twice under "default-load-inter": once in adsManagers and once in
        // loadInterstitialManagers. The start and splash interstitials below follow the same
        // pattern with their own maps.
        adManager.adsManagers.put("default-load-inter", defaultInterAd);
        adManager.loadInterstitialManagers.put("default-load-inter", defaultInterAd);

        // Start inter loader
        InterstitialLoadManager startPageInterstitialLoadManager = new InterstitialLoadManager(0);
        startPageInterstitialLoadManager.setupAdUnit(getApplicationContext(), "ca-app-pub-1234567890123456/1168921173", suffix + "start_inter_id");
        // Built with the argument 0 and tagged with the startPageAfter screen, "start_page_after",
        // through markSplashPlacement.
        startPageInterstitialLoadManager.markSplashPlacement(screensNames.startPageAfter);
        adManager.adsManagers.put("default-start-inter", startPageInterstitialLoadManager);
        adManager.startInterstitialManagers.put("default-start-inter", startPageInterstitialLoadManager);

        // Open loader
        AppOpenAdsManager appOpenAdsManager = new AppOpenAdsManager();
        // Starts with no ad and not showing. The app-open loader reads its unit from the
        // splash_open_id key, and the manager is stored both in adsManagers as "OpenAdsManager"
        // and in openAdsManager.
        appOpenAdsManager.appOpenAd = null;
        appOpenAdsManager.isShowing = false;
        Context openAdContext = getApplicationContext();
        appOpenAdsManager.context = openAdContext;
        appOpenAdsManager.appOpenAdLoader = new AppOpenAdLoader(
                openAdContext,
                suffix + "splash_open_id", // Id in remote config
                List.of("ca-app-pub-1234567890123456/9636671119")
        );
        appOpenAdsManager.screenName = screensNames.splashScreen;
        adManager.adsManagers.put("OpenAdsManager", appOpenAdsManager);
        adManager.openAdsManager = appOpenAdsManager;

        // Open or inter loader
        AppOpenAdsManager2 appOpenAdManager = new AppOpenAdsManager2();
        // Holds two loaders for the splash placement: an interstitial loader on splash_inter_id
        // and an app-open loader on splash_open_id. Each uses the same unit list as the
        // corresponding splash interstitial or app-open manager.
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;
        appOpenAdManager.loading = false;
        Context openOrInterContext = getApplicationContext();
        appOpenAdManager.context = openOrInterContext;
        appOpenAdManager.interstitialLoader = new InterstitialAdLoader(
                openOrInterContext,
                suffix + "splash_inter_id",
                List.of("ca-app-pub-1234567890123456/2996491553")
        );
        appOpenAdManager.splashLoader = new AppOpenAdLoader(
                appOpenAdManager.context,
                suffix + "splash_open_id",
                List.of("ca-app-pub-1234567890123456/9636671119")
        );
        appOpenAdManager.placement = screensNames.splashScreen;
        adManager.adsManagers.put("OpenOrInterAdsManager", appOpenAdManager);
        adManager.openOrInterAdsManager = appOpenAdManager;

        // Splash inter loader
        SplashInterstitialManager interstitialLoadManager = new SplashInterstitialManager();
        // Uses the same splash_inter_id key and unit as the interstitial loader above, but as a
        // separate manager filed under "default-show-inter".
        interstitialLoadManager.setupAdUnit(
                getApplicationContext(),
                "ca-app-pub-1234567890123456/2996491553",
                suffix + "splash_inter_id" // Id in remote config
        );
        interstitialLoadManager.placement = screensNames.splashScreen;
        adManager.adsManagers.put("default-show-inter", interstitialLoadManager);
        adManager.showInterstitialManagers.put("default-show-inter", interstitialLoadManager);

        // Resume
        ResumeAdsManager resumeAdsManager = new ResumeAdsManager();
        // Resume ads get their own keys, inter_resume_splash_id and resume_id, and both loaders
        // are tagged with the screen name "resume".
        Context resumeContext = getApplicationContext();
        resumeAdsManager.context = resumeContext;
        resumeAdsManager.interstitialLoader = new InterstitialAdLoader(
                resumeContext,
                suffix + "inter_resume_splash_id",
                List.of("ca-app-pub-1234567890123456/2996491553")
        );
        resumeAdsManager.interstitialLoader.screenName = "resume";
        resumeAdsManager.splashLoader = new AppOpenAdLoader(
                resumeAdsManager.context,
                suffix + "resume_id",
                List.of("ca-app-pub-1234567890123456/3758524135")
        );
        resumeAdsManager.splashLoader.screenName = "resume";
        // Activities on which no resume ad is shown
        Set<String> ignoredActivities = SetsKt.setOf(
                SplashActivity.class.getName(),
                StartLanguageActivity.class.getName(),
                StartPageActivity.class.getName(),
                PermissionNewActivity.class.getName(),
                ActionPageActivity.class.getName()
        );
        // Clearing first makes the excluded set hold exactly these five class names, whatever it
        // contained before.
        resumeAdsManager.excludedActivities.clear();
        resumeAdsManager.excludedActivities.addAll(ignoredActivities);
        adManager.adsManagers.put("ResumeAdsManager", resumeAdsManager);
        adManager.resumeAdsManager = resumeAdsManager;

        // Each cached native manager below follows the same steps: it is initialized, set to
        // lastLoadTime -1, tagged with a screen name through its cache entry, and registered by
        // key with registerNativeAds.
        CachedNativeAdManager startPageNativeAd = new CachedNativeAdManager();
        startPageNativeAd.init(
                getApplicationContext(),
                "ca-app-pub-1234567890123456/5641129550",
                suffix + "start_page_native_id" // Config id
        );
        startPageNativeAd.lastLoadTime = -1L;
        startPageNativeAd.cacheEntry.setScreen(screensNames.startPageNativeScreen);
        startPageNativeAd.alignment = AdPosition.RIGHT;
        adManager.registerNativeAds("start-page", startPageNativeAd);


        // Second Native Ad
        String startPageSecondNativeAdUnit =
                startPageSecondId.isEmpty()
                        ? "ca-app-pub-1234567890123456/5641129550"
                        : startPageSecondId;
        // An empty startPageSecondId, as declared, selects the same unit as the first start-page
        // native; a non-empty value would replace it.
        CachedNativeAdManager startPageSecondNativeAd = new CachedNativeAdManager();
        startPageSecondNativeAd.init(
                getApplicationContext(),
                startPageSecondNativeAdUnit,
                suffix + "start_page_native_id_2" // Config id
        );
        startPageSecondNativeAd.lastLoadTime = -1L;
        startPageSecondNativeAd.cacheEntry.setScreen(screensNames.startPageNativeScreen2);
        startPageSecondNativeAd.alignment = AdPosition.RIGHT;
        adManager.registerNativeAds("start-page-second", startPageSecondNativeAd);


        // Third Native Ad
        String startPageFullNativeAdUnit =
                startPageFullId.isEmpty()
                        ? "ca-app-pub-1234567890123456/5641129550"
                        : startPageFullId;
        CachedNativeAdManager startPageFullNativeAd = new CachedNativeAdManager();
        startPageFullNativeAd.init(
                getApplicationContext(),
                startPageFullNativeAdUnit,
                suffix + "start_page_native_id_fullscreen" // Config id
        );
        startPageFullNativeAd.lastLoadTime = -1L;
        // Tagged with the literal "start_page_full" rather than a CachedAdsScreensName field, and
        // no alignment is set, so this manager keeps its default.
        startPageFullNativeAd.cacheEntry.setScreen("start_page_full");
        adManager.registerNativeAds("start-page-full", startPageFullNativeAd);

        CachedNativeAdManager startLanguageNativeAd = new CachedNativeAdManager();
        startLanguageNativeAd.init(
                getApplicationContext(),
                "ca-app-pub-1234567890123456/5561238500",
                suffix + "start_language_native_id" // Config id
        );
        startLanguageNativeAd.lastLoadTime = -1L;
        startLanguageNativeAd.cacheEntry.setScreen(screensNames.startLanguageScreen);
        startLanguageNativeAd.alignment = AdPosition.RIGHT;
        adManager.registerNativeAds("start-language", startLanguageNativeAd);


        // Second Native Ad
        CachedNativeAdManager startLanguageNativeAd2 = new CachedNativeAdManager();
        // Shares both the unit and the start_language_native_id key with the first language
        // native. It is told apart only by its screen tag and its "start-language-second"
        // registration key.
        startLanguageNativeAd2.init(
                getApplicationContext(),
                "ca-app-pub-1234567890123456/5561238500",
                suffix + "start_language_native_id" // Config id
        );
        startLanguageNativeAd2.lastLoadTime = -1L;
        startLanguageNativeAd2.cacheEntry.setScreen(screensNames.startLanguageScreen2);
        startLanguageNativeAd2.alignment = AdPosition.RIGHT;
        adManager.registerNativeAds("start-language-second", startLanguageNativeAd2);


        // In app native ad
        NativeAdSettings nativeAdSettings = new NativeAdSettings(10, false);
        nativeAdSettings.adUnitId = "";
        nativeAdSettings.configIdKey = "";
        Intrinsics.checkNotNullExpressionValue(getApplicationContext(), "getApplicationContext(...)");
        nativeAdSettings.adUnitId = "ca-app-pub-1234567890123456/7381458428";
        nativeAdSettings.configIdKey = suffix + "in_app_native_id";
        adManager.nativeAdSettings = nativeAdSettings;


        // Native banner ad
        NativeBannerAd startLanguageNativeBannerAd = new NativeBannerAd(this, true);
        startLanguageNativeBannerAd.init(this, "ca-app-pub-1234567890123456/7381458428", suffix + "start_language_native_banner_id");
        startLanguageNativeBannerAd.placement = screensNames.startLanguageScreen;
        adManager.nativeBannerManagers.put("start-language", startLanguageNativeBannerAd);

        // Native banner ad
        NativeBannerAd defaultStartLanguageNativeBannerAd = new NativeBannerAd(this, false);
        defaultStartLanguageNativeBannerAd.init(this, "ca-app-pub-1234567890123456/7381458428", suffix + "native_id_banner_default");
        adManager.nativeBannerManagers.put("default", defaultStartLanguageNativeBannerAd);

        // Native full ad
        NativeFullScreenAdManager fullNativeAdManager = new NativeFullScreenAdManager(this, new AdContainerState());
        // Only the ad unit is set, with no remote-config key. The manager is filed in adsManagers
        // as "native_full_default" and in nativeFullManagers as "default".
        fullNativeAdManager.adUnitId = "ca-app-pub-1234567890123456/7381458428";
        adManager.adsManagers.put("native_full_default", fullNativeAdManager);
        adManager.nativeFullManagers.put("default", fullNativeAdManager);

        CachedNativeAdManager nativeAdLoader = new CachedNativeAdManager();
        // Native ad for the splash screen, initialized with this Application rather than the
        // application context and registered as "native_splash".
        nativeAdLoader.init(
                this,
                "ca-app-pub-1234567890123456/7381458428",
                suffix + "native_splash_id"
        );
        nativeAdLoader.lastLoadTime = -1L;
        nativeAdLoader.cacheEntry.setScreen(screensNames.splashScreen);
        nativeAdLoader.alignment = AdPosition.RIGHT;
        adManager.registerNativeAds("native_splash", nativeAdLoader);


        // Reward
        if (!rewardId.isEmpty()) {
            ContextHolder rewardManager = new ContextHolder();
            StateFlowKt.MutableStateFlow(LoadState.LOADING);
            Context rewardContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(rewardContext, "getApplicationContext(...)");
            rewardManager.context = rewardContext;
            adManager.adsManagers.put("RewardManager", rewardManager);
        }

        // Both observers are attached only after all managers above are registered, and the locale
        // is read last.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerActivityLifecycleCallbacks(this);
        locale = ActivityUtils.getLocale(this);
    }
}
