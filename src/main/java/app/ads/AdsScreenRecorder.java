/*
 * Keeps a short, newest-first history of screens and the ads shown on them, and uses it to decide
 * whether another ad may be shown. Screens arrive through onScreenShown, ads on a screen through
 * onAdsShown, and full-screen ads through onFullScreenAdShown; all three push onto the static
 * adHistory, and the first two use screenIndex to reach a screen's latest record. canShowAdsFor
 * and canShowAds score recent ad load against a limit of 0.5 and report each decision through
 * logAdsScreenCheck. Remote config flags can relax the limits or switch the event log off.
 */
package app.ads;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.util.Log;

import app.analytics.AnalyticsManager;
import app.ads2.AdsApplication;
import app.ads6.RemoteConfig;
import app.preference.UiHelper;

import ads.AdUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class AdsScreenRecorder {
    private static final int AD_SCREEN_ACTION_ANALYSIS_WINDOW_SIZE = 4;
    /**
     * Newest record first; capped at ten entries by dropping the oldest after each insert.
     */
    public static final LinkedList<ScreenRecord> adHistory = new LinkedList<>();
    /**
     * Latest record per screen name; entries are overwritten, not removed, so a name can still map
     * to a record already dropped from adHistory.
     */
    public static final HashMap<String, ScreenRecord> screenIndex = new HashMap<>();
    public static final HashMap<String, ScreenRecord> replacedScreens = new HashMap<>();
    public static AdsApplication application;

    public static void onScreenShown(String screenName, String srcScreenName) {
        Intrinsics.checkNotNullParameter(screenName, "screen");
        ScreenRecord screenRecord = null;
        // With an empty source name the new record has no parent. A known source record leaves the
        // history and becomes the new record's parent, so its ads still count in canShowAdsFor's
        // score through the parent's total.
        if (srcScreenName.length() > 0) {
            ScreenRecord screenAbove = screenIndex.get(srcScreenName);
            if (screenAbove != null) {
                replacedScreens.put(srcScreenName, screenAbove);
                adHistory.remove(screenAbove);
                screenRecord = screenAbove;
            }
        }
        ScreenRecord screenRecord2 = new ScreenRecord(screenName, screenRecord);
        adHistory.addFirst(screenRecord2);
        screenIndex.put(screenName, screenRecord2);
        if (adHistory.size() > 10) {
            adHistory.removeLast();
        }
        if (UiHelper.isDebugLogEnabled()) {
            Log.d("AdsScreenRecorder", "onScreenShown: " + CollectionsKt.take(adHistory, AD_SCREEN_ACTION_ANALYSIS_WINDOW_SIZE));
        }
    }

    public static void onAdsShown(AdSpec ad, String screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // Ads for a screen never reported through onScreenShown are ignored; ads on an indexed
        // record that has aged out of adHistory are stored but no longer scored.
        ScreenRecord screenRecord = screenIndex.get(screen);
        if (screenRecord != null) {
            screenRecord.addAd(ad);
        }
        if (UiHelper.isDebugLogEnabled()) {
            Log.d("AdsScreenRecorder", "onAdsShown: " + CollectionsKt.take(adHistory, AD_SCREEN_ACTION_ANALYSIS_WINDOW_SIZE));
        }
    }

    public static void onFullScreenAdShown(AdSpec ad) {
        // Full-screen ads get their own record named after the ad type, e.g. INTER gives "inter"
        // with ratio 1.0; it is not indexed, so onAdsShown cannot add to it.
        ScreenRecord screenRecord = new ScreenRecord(ad.getTypeName(), null);
        screenRecord.addAd(ad);
        adHistory.addFirst(screenRecord);
        if (adHistory.size() > 10) {
            adHistory.removeLast();
        }
        if (UiHelper.isDebugLogEnabled()) {
            Log.d("AdsScreenRecorder", "onFullScreenAdsShown: " + CollectionsKt.take(adHistory, AD_SCREEN_ACTION_ANALYSIS_WINDOW_SIZE));
        }
    }

    /**
     * Scores a per-screen ad against the four newest records and allows it when the average is at
     * most 0.5. Example: records totaling 0.3 (this screen), 1.0, 0 and 0 with no parents, and a
     * banner of 0.5 replacing one of 0.3 on the same view, give extraRatio 0.2 and (1.3 + 0.2) / 4
     * = 0.375, so it may show.
     */
    public static boolean canShowAdsFor(AdSpec ad, String screen) {
        // Membership is identity-based since AdType defines no equals, so only the five constants
        // take the simpler canShowAds path.
        if (SetsKt.setOf(new AdSpec[]{AdType.INTER, AdType.APP_RESUME, AdType.APP_OPEN, AdType.NATIVE_FULL, AdType.REWARD}).contains(ad)) {
            return canShowAds(ad.getAdsRatio(), ad.getTypeName(), screen);
        }
        List adHistoryList = CollectionsKt.take(adHistory, AD_SCREEN_ACTION_ANALYSIS_WINDOW_SIZE);
        ScreenRecord lastAd = null;
        for (Object item : adHistoryList) {
            if (Intrinsics.areEqual(((ScreenRecord) item).screenName, screen)) {
                lastAd = (ScreenRecord) item;
                break;
            }
        }
        if (lastAd == null) {
            return canShowAds(ad.getAdsRatio(), ad.getTypeName(), screen);
        }
        AdSpec childAd = null;
        for (AdSpec shownAd : lastAd.ads) {
            // Matches by view id; two null ids also match, so an ad without a view id pairs with
            // the first such ad on that screen.
            if (Intrinsics.areEqual(shownAd.getViewId(), ad.getViewId())) {
                childAd = shownAd;
                break;
            }
        }
        float extraRatio = childAd != null ? ad.getAdsRatio() - childAd.getAdsRatio() : ad.getAdsRatio();
        float score = 0.0f;
        for (Object item : adHistoryList) {
            ScreenRecord screenRecord = (ScreenRecord) item;
            Intrinsics.checkNotNullParameter(screenRecord, "it");
            ScreenRecord parent = screenRecord.parent;
            score += screenRecord.getTotalRatio() + (parent != null ? parent.getTotalRatio() : 0.0f);
        }
        // Divided by the fixed window of four even when fewer records exist, so a short history
        // lowers the average.
        float score2 = (score + extraRatio) / 4;
        UiHelper.logDebug("AdsScreenRecorder", "canShowAds: diff " + screen + " " + extraRatio + " " + score2);
        boolean canShow = score2 <= 0.5f;
        logAdsScreenCheck(ad.getTypeName(), ad.getAdsRatio(), screen, canShow, score2);
        return canShow;
    }

    public static boolean canShowAds(float adsRatio, String adsType, String adsScreen) {
        Intrinsics.checkNotNullParameter(adsType, "adsType");
        Intrinsics.checkNotNullParameter(adsScreen, "adsScreen");
        ScreenRecord lastScreen = (ScreenRecord) CollectionsKt.firstOrNull(adHistory);
        // Exact equality is used: a last total of 1.0 plus a requested 1.0 meets the first test,
        // while a last total of 0.99 or 1.3 does not.
        Float totalRatioLastScreen = lastScreen != null ? Float.valueOf(lastScreen.getTotalRatio()) : null;
        // Two full screen ads in a row are only allowed when remote config says so
        boolean blocked = totalRatioLastScreen != null && totalRatioLastScreen.floatValue() == 1.0f && adsRatio == 1.0f
                && !RemoteConfig.getInstance().getBoolean("allow_2_full_screen_ads_in_a_row");
        if (UiHelper.isDebugLogEnabled()) {
            Log.d("AdsScreenRecorder", "canShowAds: " + adsRatio + " " + CollectionsKt.firstOrNull(adHistory));
        }
        if (blocked) {
            logAdsScreenCheck(adsType, adsRatio, adsScreen, false, -1.0f);
            return false;
        }
        List adHistoryList = CollectionsKt.take(adHistory, 3);
        // Per-record values come from RecordSelector(1); the requested ratio is added and the
        // total divided by 4, though only three records are read.
        float sum = AdUtils.sumOfFloats(adHistoryList, new RecordSelector(1));
        sum = (sum + adsRatio) / 4;
        UiHelper.logDebug("AdsScreenRecorder", "canShowAds: " + adsRatio + " " + sum);

        // Example: recorded values summing to 1.0 with a request of 1.0 give 0.5 and pass; 1.2
        // with 1.0 gives 0.55 and moves on to the streak rule.
        if (sum <= 0.5f) {
            logAdsScreenCheck(adsType, adsRatio, adsScreen, true, sum);
            return true;
        }

        int condition = (int) RemoteConfig.getInstance().getLong(-1L, "no_full_screen_ads_count_condition");
        if (condition <= 0) {
            logAdsScreenCheck(adsType, adsRatio, adsScreen, false, sum);
            return false;
        }

        // Passes only if each of the newest condition records totals under 1.0 and the history
        // holds at least that many. Example: condition 2 with totals 0.3, 0.0, 1.0 gives count 2,
        // so true; totals 0.3, 1.0 give 1, so false.
        Iterable recentScreens = CollectionsKt.take(adHistory, condition);
        int count = 0;
        if (!((recentScreens instanceof Collection) && ((Collection) recentScreens).isEmpty())) {
            for (Object item : recentScreens) {
                if (((ScreenRecord) item).getTotalRatio() < 1.0f && (count = count + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        boolean canShow = count == condition;
        logAdsScreenCheck(adsType, adsRatio, adsScreen, canShow, sum);
        return canShow;
    }

    /**
     * Builds the ads_screen_check event from one decision; any exception while building or sending
     * is logged as a warning and swallowed, so callers never fail on logging.
     */
    public static void logAdsScreenCheck(String adsType, float adsRatio, String adsScreen, boolean shouldShow, float score) {
        if (RemoteConfig.getInstance().getBoolean("disable_ads_screen_record_event_log")) {
            return;
        }
        try {
            final String PARAM_AD_TYPE = "ad_type";
            final String PARAM_AD_EVENT = "ad_event";
            final String PARAM_AD_PLACE = "ad_place";
            final String PARAM_AD_FORMAT = "ad_format";
            final String PARAM_ACTION_RESULT = "action_screen";
            final String PARAM_SHOULD_SHOW = "should_show";
            boolean enableDetailedLog = RemoteConfig.getInstance().getBoolean("ads_screen_record_log_previous_screens");
            // When enabled, ad_format lists the three newest records oldest first, joined by '|'
            // through RecordSelector(0); otherwise it is null.
            String format = enableDetailedLog ? CollectionsKt.joinToString(CollectionsKt.reversed(CollectionsKt.take(adHistory, 3)), "|", "", "", -1, "...", new RecordSelector(0)) : null;

            Bundle params = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair(PARAM_AD_TYPE, adsType), new kotlin.Pair(PARAM_AD_EVENT, String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(adsRatio)}, 1))), new kotlin.Pair(PARAM_AD_PLACE, adsScreen), new kotlin.Pair(PARAM_SHOULD_SHOW, String.valueOf(shouldShow)), new kotlin.Pair(PARAM_ACTION_RESULT, String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(score)}, 1))), new kotlin.Pair(PARAM_AD_FORMAT, format)});

            // Firebase is used only when AnalyticsManager is not enabled and an application has
            // been set.
            if (!AnalyticsManager.getInstance().enabled && application != null) {
                FirebaseAnalytics.getInstance(application).logEvent("ads_screen_check", params);
            }

            if (UiHelper.isDebugLogEnabled()) {
                Log.d("AdsScreenRecorder", "logAdsScreenCheckEvent: params " + params);
            }

        } catch (Exception e) {
            Log.w("AdsScreenRecorder", "logAdsScreenCheckEvent: ", e);
        }

    }
}
