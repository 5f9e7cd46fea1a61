/*
 * Holds one shared registry of ad components and hands them out, switching nearly every lookup on
 * the purchase state. The constructor seeds default map entries and policy objects; the
 * application then fills the maps and manager fields before screens call the getters. Most getters
 * first ask nativePolicy.isPremium(): when true they return either a fresh inert object or a
 * shared default field. Otherwise they return the stored field, or the map entry under one fixed
 * key, falling back to that same default when the key is absent.
 */
package app.ads6;

import ads.splash2.ActivityLifecycleAdapter;
import ads.splash2.ActivityLifecycleListener;
import ads.splash2.SplashAdapter;
import ads.splash2.SplashStepListener;

import app.ads4.AppOpenAdsManager;
import app.ads4.AppOpenAdsManager2;
import app.ads4.ResumeAdsManager;

import app.ads5.AdHost;
import app.ads5.DefaultNativeAdLoader;
import app.ads5.NativeAdLoader;
import app.ads5.NoOpAdHost;

import app.callbacks2.InterstitialAdManager;
import app.callbacks2.NoOpActivityCallbacks;
import app.callbacks2.NoOpStartCallbacks;
import app.callbacks2.SplashInterstitialManagerApi;


import com.norravo.common.launcher.ads.banner.BannerAdsManager;
import com.norravo.common.launcher.ads.nativead.CachedNativeAdManager;

import java.util.ArrayList;
import java.util.HashMap;

import ads2.BannerAdLoader;
import ads2.CollapsibleAdLoader;
import ads2.NoOpAdRenderer;

import policy.BannerAdsController;
import policy.PolicyAdapter;

import purchase.PurchaseService;

import adpolicy.AdPolicy;

import consent.ConsentListener;

import adcallbacks.AdCallbacks;

import app.ads.AdsScreenRecorder;
import app.preference.NativeAdSettings;

import revenue.AdRevenueEvent;

public final class AdManager {

    /**
     * Set lazily by getInstance; volatile so that threads reading the public field directly see
     * the finished object.
     */
    public static volatile AdManager instance;
    
    // Native Ad Tasks
    public final HashMap<String, NativeAdLoader> nativeBannerManagers = new HashMap<>();
    
    // Native Ad Providers
    public final HashMap<String, AdHost> nativeFullManagers = new HashMap<>();
    
    // Load Inter Ad Tasks
    public final HashMap<String, InterstitialAdManager> loadInterstitialManagers = new HashMap<>();
    
    // Show Inter Ad Tasks  
    public final HashMap<String, SplashInterstitialManagerApi> showInterstitialManagers = new HashMap<>();
    
    // Start Inter Ad Tasks
    public final HashMap<String, InterstitialAdManager> startInterstitialManagers = new HashMap<>();
    
    // Ad Handlers
    public final HashMap<String, CollapsibleAdLoader> adHandlers = new HashMap<>();

    public final HashMap<Object, Object> adTasks = new HashMap<>();

    /**
     * Returned by getStartAd to non-premium callers; public and non-final, so the application may
     * swap it after construction.
     */
    public BannerAdLoader calcBanner;
    public final NoOpAdRenderer defaultInter;
    public ActivityLifecycleListener showInterConfig;
    /**
     * Returned by getStartPolicy to non-premium callers; premium callers get a new
     * PolicyAdapter(0) instead.
     */
    public BannerAdsController startPolicy;
    public BannerAdsController loadPolicy;
    public BannerAdsController showPolicy;
    public ConsentListener tasksPolicy;
    public SplashStepListener startInterConfig;

    public AdPolicy adPolicy;

    public SplashStepListener loadInterConfig;

    public final NoOpStartCallbacks showInterAds = new NoOpStartCallbacks();
    public final NoOpActivityCallbacks defaultInterAds = new NoOpActivityCallbacks();

    /**
     * Purchase state read by most getters on every call; isPremium() decides whether registered ad
     * components or inert defaults come back. It starts as PolicyAdapter(9) and can be replaced,
     * since it is public and non-final.
     */
    public PurchaseService nativePolicy;
    public final ArrayList<Object> pendingAds = new ArrayList<>();


    // Every manager the application sets up, by name, whatever its kind
    public final HashMap<String, Object> adsManagers = new HashMap<>();

    public BannerAdsManager collapsibleBannerManager;
    public BannerAdsManager bannerManager;
    public BannerAdsManager splashBannerManager;
    public AppOpenAdsManager openAdsManager;
    public AppOpenAdsManager2 openOrInterAdsManager;
    public ResumeAdsManager resumeAdsManager;

    // Settings of the in-app native ad, set by the application
    public NativeAdSettings nativeAdSettings;

    // Listeners the application registers for ad revenue
    public final ArrayList<AdRevenueEvent> revenueListeners = new ArrayList<>();

    // Ad callbacks the application sets once every manager is registered
    public AdCallbacks callbacks;

    public AdsSdk adsSdk;

    /**
     * Seeds each interstitial map with the one key its getter reads, so lookups find a no-op
     * object before any real manager is registered. The policy and config fields start as adapters
     * that the application may overwrite.
     */
    public AdManager() {
        this.loadInterstitialManagers.put("default-load-inter", new NoOpActivityCallbacks());
        this.startInterstitialManagers.put("default-start-inter", new NoOpActivityCallbacks());
        this.showInterstitialManagers.put("default-show-inter", new NoOpStartCallbacks());
        
        this.calcBanner = new PolicyAdapter(22);
        this.defaultInter = new NoOpAdRenderer();
        this.showInterConfig = new ActivityLifecycleAdapter();
        this.adPolicy = new PolicyAdapter(15);
        this.startInterConfig = new SplashAdapter();
        this.loadInterConfig = new SplashAdapter();
        this.startPolicy = new PolicyAdapter(0);
        this.loadPolicy = new PolicyAdapter(0);
        this.showPolicy = new PolicyAdapter(0);
        this.tasksPolicy = new PolicyAdapter(17);
        this.nativePolicy = new PolicyAdapter(9);
    }

    /**
     * Synchronized lazy creation, so concurrent first calls end up sharing a single AdManager.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * A second registration under the same name replaces the first. getNativeAd reads these entries
     * by ad unit id.
     */
    public final void registerNativeAds(String name, CachedNativeAdManager handler) {
        adHandlers.put(name, handler);
    }

    public final BannerAdLoader getStartAd() {
        // Premium callers get a new PolicyAdapter(22) on each call, the same kind calcBanner
        // starts as; everyone else gets whatever calcBanner currently holds.
        return this.nativePolicy.isPremium() ? new PolicyAdapter(22) : this.calcBanner;
    }

    public final BannerAdsController getStartPolicy() {
        return this.nativePolicy.isPremium() ? new PolicyAdapter(0) : this.startPolicy;
    }

    public final CollapsibleAdLoader getNativeAd(String adUnitId) {
        // Premium callers always get defaultInter. Otherwise the lookup uses the handler
        // registered under adUnitId; for example, getNativeAd("x") with nothing under "x" also
        // yields defaultInter.
        if (this.nativePolicy.isPremium()) {
            return this.defaultInter;
        }
        return this.adHandlers.getOrDefault(adUnitId, this.defaultInter);
    }

    public final BannerAdsController getLoadPolicy() {
        return this.nativePolicy.isPremium() ? new PolicyAdapter(0) : this.showPolicy;
    }

    /**
     * Only the "default-load-inter" entry is read. Other keys put into loadInterstitialManagers are never
     * consulted here.
     */
    public final InterstitialAdManager getInterLoadManager() {
        // Premium users get the shared defaultInterAds, the same object that the map lookup falls
        // back to.
        if (this.nativePolicy.isPremium()) {
            return this.defaultInterAds;
        }
        return !this.nativePolicy.isPremium() ? (InterstitialAdManager) this.loadInterstitialManagers.getOrDefault("default-load-inter", this.defaultInterAds) : this.defaultInterAds;
    }

    public final SplashInterstitialManagerApi getInterShowManager() {
        // Premium users get showInterAds, which is also the fallback when "default-show-inter" is
        // missing. The constructor puts a separate NoOpStartCallbacks under that key.
        if (this.nativePolicy.isPremium()) {
            return this.showInterAds;
        }
        return !this.nativePolicy.isPremium() ? (SplashInterstitialManagerApi) this.showInterstitialManagers.getOrDefault("default-show-inter", this.showInterAds) : this.showInterAds;
    }

    public final NativeAdLoader getNativeBanner() {
        // Only the "default" entry is read. getOrDefault builds its fallback argument before the
        // lookup, so a new DefaultNativeAdLoader is created on every non-premium call, even when
        // an entry exists.
        return this.nativePolicy.isPremium() ? new DefaultNativeAdLoader() : (NativeAdLoader) this.nativeBannerManagers.getOrDefault("default", new DefaultNativeAdLoader());
    }

    public final AdHost getNativeFull() {
        // Same shape as getNativeBanner: only the "default" entry is read, and a new NoOpAdHost is
        // built on every call.
        return this.nativePolicy.isPremium() ? new NoOpAdHost() : (AdHost) this.nativeFullManagers.getOrDefault("default", new NoOpAdHost());
    }

    public final SplashStepListener getStartConfig() {
        // Premium users get a new SplashAdapter on each call, so nothing is shared between calls;
        // non-premium callers share startInterConfig.
        return this.nativePolicy.isPremium() ? new SplashAdapter() : this.startInterConfig;
    }

    public final SplashStepListener getLoadConfig() {
        return this.nativePolicy.isPremium() ? new SplashAdapter() : this.loadInterConfig;
    }

    public final ActivityLifecycleListener getShowConfig() {
        // Premium users get a new ActivityLifecycleAdapter on each call instead of the shared
        // showInterConfig.
        return this.nativePolicy.isPremium() ? new ActivityLifecycleAdapter() : this.showInterConfig;
    }

    /**
     * Same pattern as getInterLoadManager, reading only the "default-start-inter" entry.
     */
    public final InterstitialAdManager getStartInterLoadManager() {
        if (this.nativePolicy.isPremium()) {
            return this.defaultInterAds;
        }
        return !this.nativePolicy.isPremium() ? (InterstitialAdManager) this.startInterstitialManagers.getOrDefault("default-start-inter", this.defaultInterAds) : this.defaultInterAds;
    }

    /**
     * Null until the application has registered its managers.
     */
    public final ResumeAdsManager getResumeManager() {
        return resumeAdsManager;
    }

    public final BannerAdsManager getBannerManager() {
        return bannerManager;
    }

    public final BannerAdsManager getCollapseBannerManager() {
        return collapsibleBannerManager;
    }

    /**
     * The Mobile Ads starter, made once on the application context. Premium users get an inert
     * one, so initialize never starts the SDK for them.
     */
    public final AdsSdk getAdsSdk() {
        if (this.nativePolicy.isPremium()) {
            // Premium callers get a new AdsSdk with a null context on every call; it is never
            // stored in adsSdk.
            return new AdsSdk(null, this.adPolicy);
        }
        // Built on the first non-premium call with the adPolicy current at that moment; later
        // calls reuse it.
        if (this.adsSdk == null) {
            this.adsSdk = new AdsSdk(AdsScreenRecorder.application, this.adPolicy);
        }
        return this.adsSdk;
    }
}
