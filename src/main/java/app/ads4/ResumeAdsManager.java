/*
 * Shows a full-screen ad when the app returns to the foreground, tracking the current activity
 * through lifecycle callbacks. Activity start and resume remember the activity, and in plain mode
 * resume also preloads a non-interstitial ad; onMoveToForeground then either shows the held ad
 * directly or, with use_splash_resume on, puts up a loading dialog and loads while a delayed task
 * waits. The ad, loading, showing and timing fields are shared with loader callbacks,
 * ResumeShowCallback and ResumeTask, which clears ad and showing on dismissal. Shows are gated by
 * a four-hour freshness window and a remote minimum interval.
 */
package app.ads4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.elsanor.controlcenter.phone.ios.R;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdsScreenRecorder;
import app.ads.adapter.AdListUtils;
import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import ads.interstitial.AdLoadedHandler;
import ads.interstitial.ShowFailListener;
import app.ads.manager.ResumeManager;
import app.ads.nativead.CallbackTask;
import app.ads.tasks.AdActionTask;
import app.ads2.DialogActionConsumer;
import app.ads2.FullScreenAdCallback;
import app.ads2.FullScreenDialog;
import holder.ListenerHolder;
import app.preference.UiHelper;
import com.lanrivio.base.billing.SwitchPredicate;
import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashSet;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResumeAdsManager implements ResumeManager {
    public Context context;
    /**
     * Class names of activities that are never remembered as current and never get a resume ad.
     */
    public final HashSet<String> excludedActivities = new HashSet<>();
    /**
     * One-shot flag: the next onMoveToForeground consumes it and shows nothing.
     */
    public boolean skipNextResume;
    /**
     * Foreground activity, set on start or resume of a non-excluded activity and cleared on pause;
     * onMoveToForeground needs it non-null.
     */
    public Activity activity;
    public FullScreenAd ad = null;
    public AppOpenAdLoader splashLoader = null;
    public InterstitialAdLoader interstitialLoader = null;
    public boolean loading = false;
    public boolean showing = false;
    /**
     * Load time of the held ad; isAdAvailable rejects ads older than four hours from it.
     */
    public long loadTime = 0;
    public long lastShowTime = 0;
    /**
     * Layout inflated by ResumeSplashDialog; setLoadingLayout switches it to the interstitial
     * loading layout.
     */
    public int layoutRes = R.layout.splash_loading_ad;

    public ResumeAdsManager() {}

    public final void loadAd(boolean requireInterstitial, ResumeShowCallback showCallback) {
        UiHelper.logDebug("ResumeAdsManagerImpl", "loadAd: start");
        // A usable ad or a load already in flight both release the callback at once through
        // DialogActionConsumer; otherwise a single load starts.
        if (isAdAvailable(requireInterstitial)) {
            UiHelper.logDebug("ResumeAdsManagerImpl", "loadAd: already loaded");
            Optional.ofNullable(showCallback).ifPresent(new DialogActionConsumer(18));
        } else if (loading) {
            UiHelper.logDebug("ResumeAdsManagerImpl", "loadAd: already loading");
            Optional.ofNullable(showCallback).ifPresent(new DialogActionConsumer(18));
        } else {
            // Set before the loader is called, so a call made while it runs takes the
            // already-loading branch.
            loading = true;
            // The loader is picked by whether an interstitial is required. Loading is reset when
            // the loader is null.
            FullScreenAdLoader adLoader = requireInterstitial ? interstitialLoader : splashLoader;
            if (adLoader != null) {
                ListenerHolder holder = new ListenerHolder(showCallback);
                adLoader.load(new AdLoadedHandler(3, this, holder));
            } else {
                loading = false;
                Optional.ofNullable(showCallback).ifPresent(new DialogActionConsumer(18));
            }
        }
    }

    /**
     * Same event shape as other ad events, but the place is always resume.
     */
    public final void logAdEvent(String adEvent, String adType, String unitId, double value, String currency) {
        AdsEvent event = EventFactory.create();
        event.setAdPlace("resume");
        event.setAdEvent(adEvent);
        event.setAdUnitId(unitId);
        event.setCurrency(currency);
        event.setAdRevenue(value);
        event.setAdType(adType);
        event.push(context);
    }

    @Override
    public final void setSkipNextResume() {
        skipNextResume = true;
    }

    /**
     * Shows the loaded ad, reusing the given loading dialog or creating one when it is null.
     */
    public final void showAd(Activity activity, boolean allowInterstitial, Dialog parentDialog) {
        // Guard order is already showing, no usable ad, then interval not elapsed; each rejection
        // hands any given dialog to DialogActionConsumer and shows nothing.
        Context appContext = activity.getApplicationContext();

        if (showing) {
            Log.d("ResumeAdsManagerImpl", "The app open ad is already showing.");
            Optional.ofNullable(parentDialog).ifPresent(new DialogActionConsumer(0));
        } else if (!isAdAvailable(allowInterstitial)) {
            Log.d("ResumeAdsManagerImpl", "The app open ad is not ready yet.");
            RemoteConfig.getInstance().getBoolean("disable_ads_resume");
            Optional.ofNullable(parentDialog).ifPresent(new DialogActionConsumer(0));
        } else if (!isIntervalElapsed()) {
            Log.d("ResumeAdsManagerImpl", "The app open ad smaller time open interval.");
            Optional.ofNullable(parentDialog).ifPresent(new DialogActionConsumer(0));
        } else if (!allowInterstitial && ad.getAdType().equals("interstitial")) {
            Log.d("ResumeAdsManagerImpl", "showAdIfAvailable: cannot show inter");
            RemoteConfig.getInstance().getBoolean("disable_ads_resume");
            Optional.ofNullable(parentDialog).ifPresent(new DialogActionConsumer(0));
        } else {
            ListenerHolder dialogHolder = new ListenerHolder(parentDialog);
            // A caller's dialog is reused; only without one is a non-cancelable dialog built. If
            // building it fails, the holder stays null and the ad is still shown uncovered.
            if (parentDialog == null) {
                Log.d("ResumeAdsManagerImpl", "Will show ad.");
                Dialog d;
                try {
                    d = new FullScreenDialog(activity);
                    d.setCancelable(false);
                    d.show();
                    AdListUtils.setupDialog(activity, d);
                } catch (Exception e) {
                    Log.e("ResumeAdsManagerImpl", "showAdIfAvailable: ", e);
                    d = null;
                }
                dialogHolder.value = d;
            }
            ListenerHolder activityHolder = new ListenerHolder(activity);

            String unitId = ad.getAdUnitId();
            String adType = ad.getAdType();
            // Unit id and type are captured now, so these callbacks keep this ad's values after
            // the ad field is replaced or cleared.
            ad.setFullScreenContentCallback(new FullScreenAdCallback(
                    // on dismissed
                    new ResumeTask(this, dialogHolder, 0),

                    new ShowFailListener(this, adType, unitId, dialogHolder, 1),

                    new AdActionTask(this, dialogHolder, adType, unitId, 4),

                    new CallbackTask(this, adType, unitId, 4))
            );
            // Flagged before the delayed show, so another foreground event within the next 200 ms
            // is rejected and the interval restarts now.
            showing = true;
            lastShowTime = System.currentTimeMillis();

            try {
                String adSourceName = com.bumptech.glide.d_2.I(ad);
                ResponseInfo responseInfo = ad.getResponseInfo();
                ad.setOnPaidEventListener(new AppOpenPaidEventListener(this, appContext, unitId, adSourceName, responseInfo, adType));
            } catch (Exception ignored) {
            }

            // The actual show runs 200 ms later through ResumeTask mode 1 with the activity
            // holder; new Handler() binds to the calling thread's looper, so this must run on a
            // looper thread.
            new Handler().postDelayed(new ResumeTask(this, activityHolder, 1), 200L);
        }
    }

    /**
     * Sent only when track_splash_resume is on. Example: ("start_show", true) logs action_type
     * splash and action_name start_show; failures are logged as warnings and never reach the
     * caller.
     */
    public final void trackSplashResume(String eventName, boolean isSplash) {
        if (!RemoteConfig.getInstance().getBoolean("track_splash_resume")) {
            return;
        }

        try {
            Bundle params = new Bundle();
            String actionType = isSplash ? "splash" : "normal";
            params.putString("action_type", actionType);
            params.putString("action_name", eventName);

            FirebaseAnalytics.getInstance(context).logEvent("track_splash_resume", params);
            if (UiHelper.isDebugLogEnabled()) {
                Log.d("ResumeAdsManagerImpl", "trackSplashResume: " + params);
            }
        } catch (Exception e) {
            Log.w("ResumeAdsManagerImpl", "trackSplashResumeDialog: ", e);
        }
    }

    /**
     * Example: with the 30000 ms default and a last show 45000 ms ago, 45000 >= 30000 gives true;
     * 20000 ms ago gives false.
     */
    public final boolean isIntervalElapsed() {
        long intervalMs = RemoteConfig.getInstance().getLong(30000L, "time_interval_app_resume");
        return Math.abs(System.currentTimeMillis() - lastShowTime) >= intervalMs;
    }

    @Override
    public final boolean isAdShowing() {
        return showing;
    }

    /**
     * True if an ad was loaded less than four hours ago; an interstitial counts only when allowed.
     */
    public final boolean isAdAvailable(boolean allowInterstitial) {
        // Four hours is 14,400,000 ms, so an ad loaded five hours ago fails for both arguments; a
        // fresh ad of any other type passes either way.
        boolean dateCheck = ad != null && System.currentTimeMillis() - loadTime < (1000 * 3600 * 4);
        if (dateCheck && ad.getAdType().equals("interstitial")) {
            return allowInterstitial;
        }
        return dateCheck;
    }

    @Override
    public final void clearCurrentActivity() {
        activity = null;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (excludedActivities.contains(activity.getClass().getName())) {
            return;
        }

        // No preload when resume ads are disabled or the splash-resume path is on, since that path
        // loads on demand in onMoveToForeground.
        if (RemoteConfig.getInstance().getBoolean("disable_ads_resume") || RemoteConfig.getInstance().getBoolean("use_splash_resume")) {
            return;
        }

        this.activity = activity;
        // Preloads a non-interstitial ad with no callback, ready for the next foreground event.
        loadAd(false, null);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (excludedActivities.contains(activity.getClass().getName())) {
            return;
        }

        this.activity = activity;
    }

    @Override
    public final void setLoadingLayout() {
        layoutRes = R.layout.interstitial_loading_ad;
    }

    @Override
    public final void onActivityPaused() {
        activity = null;
    }

    @Override
    public final void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        Log.d("ResumeAdsManagerImpl", "onMoveToForeground: ");
        // Consumed before the null-activity check, so it suppresses exactly one foreground event.
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }

        Activity localActivity = this.activity;
        if (localActivity == null) {
            return;
        }

        AdManager adManager = AdManager.getInstance();
        // Ads are allowed unless the user owns the pro purchase.
        boolean adsAllowed = !adManager.nativePolicy.isPremium()
                && !skipNextResume;

        // Bails out for premium users, when the process is not yet STARTED, or when the remembered
        // activity is excluded.
        if (!adsAllowed || ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) < 0
                || excludedActivities.contains(localActivity.getClass().getName())) {
            return;
        }

        boolean useRatio = RemoteConfig.getInstance().getBoolean("resume_ads_check_record_to_show") ||
                RemoteConfig.getInstance().getBoolean("auto_ads_force_enable");

        if (useRatio && !AdsScreenRecorder.canShowAds(1f, "resume", "resume")) {
            return;
        }

        boolean useSplashResume = RemoteConfig.getInstance().getBoolean("use_splash_resume");
        if (useSplashResume) {
            Activity currentActivity = this.activity;
            Log.d("ResumeAdsManagerImpl", "loadAndShowResumeAds: ");

            trackSplashResume("start_load", true);

            // Same showing and interval guards as showAd, checked first so no loading dialog
            // appears when no ad could be shown.
            if (showing) {
                Log.d("ResumeAdsManagerImpl", "The app open ad is already showing.");
            } else if (!isIntervalElapsed()) {
                Log.d("ResumeAdsManagerImpl", "The app open ad smaller time open interval.");
            } else {
                // The dialog is optional: if building or showing it fails, d stays null and showAd
                // later creates its own.
                Dialog d = null;
                try {
                    Dialog splashDialog = new ResumeSplashDialog(currentActivity, layoutRes);
                    splashDialog.setCancelable(false);
                    splashDialog.show();
                    AdListUtils.setupDialog(currentActivity, splashDialog);
                    d = splashDialog;
                } catch (Exception e) {
                    Log.e("ResumeAdsManagerImpl", "showAdIfAvailable: ", e);
                }

                if (isAdAvailable(true)) {
                    trackSplashResume("start_show_available", true);
                    showAd(currentActivity, true, d);
                } else {
                    // Not available, load and show within delay

                    ListenerHolder activityHolder = new ListenerHolder(currentActivity);
                    ListenerHolder dialogHolder = new ListenerHolder(d);

                    Handler handler = new Handler();
                    AtomicBoolean started2 = new AtomicBoolean(false);
                    // 10000 ms is the fallback passed to RemoteConfig for this wait.
                    long delayMs = RemoteConfig.getInstance().getLong(10_000L, "splash_resume_delay_time_interval");

                    handler.postDelayed(
                            new AdActionTask(this, started2, activityHolder, dialogHolder, 3),
                            delayMs
                    );

                    // use_splash_resume is already true on this path, so only
                    // inter_splash_resume_enable decides whether an interstitial is required.
                    boolean requireInterstitial = RemoteConfig.getInstance().getBoolean("use_splash_resume") && RemoteConfig.getInstance().getBoolean("inter_splash_resume_enable");
                    loadAd(requireInterstitial,
                            new ResumeShowCallback(this, started2, handler, activityHolder, dialogHolder)
                    );
                }
            }
        } else {
            trackSplashResume("start_show", false);
            // Plain mode shows the preloaded ad directly, interstitials not allowed, and showAd
            // builds its own dialog.
            showAd(localActivity, false, null);
        }
    }
}
