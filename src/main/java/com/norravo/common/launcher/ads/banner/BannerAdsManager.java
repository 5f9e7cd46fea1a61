/*
 * Shows adaptive Google Mobile Ads banners inside a caller's FrameLayout, with a shimmer
 * placeholder while the ad loads, and tears them down again. initialize must run first, because
 * until it stores the application context applyBanner only reports code 2 to the callback.
 * showBanner and showBottomBanner both lead into applyBanner. That method picks the ad unit,
 * inflates the template, sizes the placeholder to the banner, wires a BannerAdListener and a
 * paid-event listener, logs the start and loads. clearAds and destroyAdViews detach the listeners
 * from each AdView they find and destroy it before removing the views.
 */
package com.norravo.common.launcher.ads.banner;

import policy.BannerAdsController;
import app.ads2.DialogActionConsumer;
import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import app.splash.PreferenceBooleanCallback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.norravo.common.ads.adapter.model.NoAdsModel;
import com.norravo.common.launcher.R;
import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

public final class BannerAdsManager implements BannerAdsController {

    /**
     * Application context set by initialize; while it is null, applyBanner skips loading and
     * reports code 2.
     */
    public Context appContext;
    public NoAdsModel noAdsModel;
    /**
     * Both colors stay null until setNoAdsModel sets them to black and white.
     */
    public Integer backgroundColor = null;
    public Integer textColor = null;
    /**
     * configKey and the placement field form the remote-config lookup used when applyBanner gets
     * no ad unit id; applyBanner's own placement parameter shadows this field and only feeds the
     * screen tag.
     */
    public String configKey;
    public String placement;
    /**
     * Zero until setDefaultCloseIcon stores a fixed drawable resource id.
     */
    public int closeIconRes = 0;
    public boolean enabled = false;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever
     * thread posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void initialize(Context context, String configKey, String placement) {
        this.appContext = context.getApplicationContext();
        this.configKey = configKey;
        this.placement = placement;
    }

    /**
     * Pushes one analytics event for a banner with type fixed to "banner", revenue 0.0 and an
     * empty currency, so only the unit id, place and event name vary; applyBanner uses it for
     * "ad_start_load".
     */
    public static void logAdEvent(Context context, String adUnitId, String adPlace, String eventName) {
        AdsEvent event = EventFactory.b();
        event.setAdPlace(adPlace);
        event.setAdType("banner");
        event.setAdUnitId(adUnitId);
        event.setAdEvent(eventName);
        event.setAdRevenue(0.0);
        event.setCurrency("");
        event.push(context);
    }

    /**
     * Only direct AdView children are destroyed. Each first gets a placeholder listener and loses
     * its paid listener, so callbacks arriving after teardown reach neither old handler. All
     * children, ad or not, are removed at the end.
     */
    public static void destroyAdViews(LinearLayout adContainer) {
        for (int i = 0; i < adContainer.getChildCount(); i++) {
            if (!(adContainer.getChildAt(i) instanceof AdView)) continue;
            AdView adView = (AdView) adContainer.getChildAt(i);
            adView.setAdListener(new PlaceholderAdListener());
            adView.setOnPaidEventListener(null);
            adView.destroy();
        }
        adContainer.removeAllViews();
    }

    @Override
    public void setNoAdsModel(NoAdsModel noAdsModel) {
        // The colors are forced to black and white whatever the model holds.
        this.noAdsModel = noAdsModel;
        backgroundColor = Color.BLACK;
        textColor = Color.WHITE;
    }


    @Override
    public void showBanner(Activity activity, FrameLayout container,
                           PreferenceBooleanCallback loadAdResult) {
        // Empty placement and ad unit make applyBanner take the unit from remote config and load a
        // plain, non-collapsible banner; the screen tag then comes from the container tag or is
        // empty.
        applyBanner(activity, container, "", "", false, "", loadAdResult);
    }

    @Override
    public void showBottomBanner(FragmentActivity activity, FrameLayout container, String placement, String adUnitId) {
        // Loads a collapsible banner with "bottom" as the collapsible extra and no result
        // callback, so the caught-failure path only logs and hides the container.
        applyBanner(activity, container, placement, adUnitId, true, "bottom", null);
    }

    @Override
    public void clearAds(FrameLayout container) {
        // Looks only at the container's first child and searches it two levels deep: AdViews
        // directly inside it, and AdViews inside any nested ViewGroup, which is then emptied. Any
        // exception is logged and swallowed. The container itself is emptied even when its first
        // child is not a ViewGroup.
        try {
            // Clear ad views
            if (container.getChildAt(0) instanceof ViewGroup) {
                ViewGroup adContainer = (ViewGroup) container.getChildAt(0);
                for (int i = 0; i < adContainer.getChildCount(); i++) {
                    if (adContainer.getChildAt(i) instanceof AdView) {
                        AdView adView = (AdView) adContainer.getChildAt(i);
                        adView.setAdListener(new PlaceholderAdListener());
                        adView.setOnPaidEventListener(null);
                        adView.removeAllViews();
                        adView.destroy();
                    } else if (adContainer.getChildAt(i) instanceof ViewGroup) {
                        ViewGroup view = (ViewGroup) adContainer.getChildAt(i);
                        for (int k = 0; k < view.getChildCount(); k++) {
                            if (view.getChildAt(k) instanceof AdView) {
                                AdView adView = (AdView) view.getChildAt(k);
                                adView.setAdListener(new PlaceholderAdListener());
                                adView.setOnPaidEventListener(null);
                                adView.removeAllViews();
                                adView.destroy();
                            }
                        }
                        view.removeAllViews();
                    }
                }
                adContainer.removeAllViews();
            }
            container.removeAllViews();
        } catch (Exception e) {
            Log.e("BannerAdsManagerImpl", "clearAds: ", e);
        }
    }

    @Override
    public void setDefaultCloseIcon()
    {
        closeIconRes = 2131231314;
    }

    /**
     * With isCollapsible, the value of collapsible is sent as the "collapsible" network extra for
     * the AdMob adapter, e.g. "bottom" from showBottomBanner; otherwise collapsible is ignored and
     * a plain request is built.
     */
    public static AdRequest buildAdRequest(String collapsible, boolean isCollapsible) {
        AdRequest.Builder builder;
        if (isCollapsible) { // Cai nay foll la banner co collapsible
            builder = new AdRequest.Builder();
            Bundle extras = new Bundle();
            extras.putString("collapsible", collapsible);
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            return builder.build();
        } else {
            return new AdRequest.Builder().build();
        }
    }

    /**
     * Outcomes reported here are code 2 to loadAdResult when there is no context or no ad unit,
     * and code 3 when building the view throws; a null callback is skipped. After a successful
     * start, BannerAdListener handles the rest.
     */
    public void applyBanner(Activity activity, FrameLayout container, String placement, String adUnitId, boolean isCollapsible,
                            String collapsible, PreferenceBooleanCallback loadAdResult) {
        // Fall back to the remote-config ad unit when none is passed
        if (TextUtils.isEmpty(adUnitId)) {
            AdManager.getInstance();
            // Looks up the placement field, not the parameter, together with configKey.
            adUnitId = RemoteConfig.getInstance().getAdUnitId(this.placement, configKey);
        }
        if (this.appContext != null && !TextUtils.isEmpty(adUnitId)) {
            try {
                // Inflate the template view from XML resource
                LayoutInflater inflater = LayoutInflater.from(appContext);
                // Inflated against the container for its layout params but not attached; it is
                // added only after loadAd has been called.
                LinearLayout templateView = (LinearLayout) inflater.inflate(2131558461, container, false);

                ShimmerFrameLayout shimmerContainer = templateView.findViewById(R.id.shimmer_container);
                LinearLayout adContainer = templateView.findViewById(R.id.banner_ad_container);

                shimmerContainer.setVisibility(View.VISIBLE);
                shimmerContainer.startShimmer();

                // Collapsible banners are built on the activity, others on the application
                // context.
                AdView adView = new AdView(isCollapsible ? activity : appContext);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                // Screen width in dp, truncated: 1080 px at density 2.625 gives 411.43, so 411.
                int adWidth = (int) (widthPixels / density);
                // Here, we are getting the ideal size of the adview to be displayed, based on the orientation of the screen
                AdSize adSize = AdSize
                        .getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity.getApplicationContext(), adWidth);
                // The placeholder is given the banner's pixel height, so it takes the same space
                // the banner will.
                shimmerContainer.getLayoutParams().height = adSize.getHeightInPixels(activity);
                adView.setAdSize(adSize);
                adView.setAdUnitId(adUnitId);
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                // Any AdView already in the ad container is destroyed before the new one is added.
                destroyAdViews(adContainer);
                adContainer.addView(adView, params);
                String screenTag;
                // A container tag takes precedence over the placement argument as the screen tag
                // used in events and in the refresh key.
                if (container.getTag() == null)
                    screenTag = placement;
                else
                    screenTag = container.getTag().toString();
                Context appContext = this.appContext;
                container.setVisibility(View.VISIBLE);

                // The refresh key is built from the screen tag, e.g. "banner_home_refresh_time"
                // for tag "home"; this value and a fresh zero counter are both handed to
                // BannerAdListener.
                long loadInterval = RemoteConfig.getInstance().getLong(0L, "banner_" + screenTag + "_refresh_time");
                final AtomicInteger loadCount = new AtomicInteger(0);

                // Create ad listener
                BannerAdListener adListener = new BannerAdListener(this, appContext, adUnitId, screenTag, activity,
                        adContainer, adSize, container, shimmerContainer, loadAdResult, isCollapsible, adView,
                        loadInterval, loadCount, collapsible);

                adView.setAdListener(adListener);

                // Read before loadAd. Any exception falls back to the literal "Unknow", and the
                // same response info is passed to the paid-event listener.
                String mediationAdapterClassName;
                try {
                    mediationAdapterClassName = adView.getResponseInfo().getMediationAdapterClassName();
                } catch (Exception e) {
                    mediationAdapterClassName = "Unknow";
                }
                adView.setOnPaidEventListener(new AdPaidEventListener(appContext, adUnitId, screenTag,
                        mediationAdapterClassName, adView.getResponseInfo()));

                // Logged before loadAd, so the start event is recorded even if loadAd itself
                // throws.
                logAdEvent(this.appContext, adUnitId, screenTag, "ad_start_load");
                adView.loadAd(buildAdRequest(collapsible, isCollapsible));
                // The template replaces whatever the container held, and the container is made
                // visible again.
                container.removeAllViews();
                container.addView(templateView);
                container.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                // On failure the container is hidden and the callback, if any, gets code 3.
                Log.e("BannerAdsManagerImpl", "applyBanner: ", e);
                container.setVisibility(View.GONE);
                Optional.ofNullable(loadAdResult).ifPresent(new DialogActionConsumer(3));
            }
            // Returning here keeps the code 2 report below for the skip case only.
            return;
        }
        Optional.ofNullable(loadAdResult).ifPresent(new DialogActionConsumer(2));
    }
}
