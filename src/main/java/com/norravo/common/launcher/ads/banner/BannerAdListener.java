/*
 * Handles one banner AdView's load lifecycle for a BannerAdsManager, and every callback logs an
 * analytics event under the screen and placement. A failed load either hides the container or,
 * when the remote show_cross_ads_banner flag is on, fills it with a promo view. That view is built
 * from a remote or manager-supplied NoAdsModel. Both loads and failures stop the shimmer.
 * Impressions record the banner's ratio in AdsScreenRecorder and may post one delayed refresh,
 * guarded by the manager's enabled flag.
 */
package com.norravo.common.launcher.ads.banner;

import app.splash.PreferenceBooleanCallback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdsScreenRecorder;
import app.ads.BannerAd;
import app.ads2.AdsActionConsumer;
import app.ads2.DialogActionConsumer;
import app.preference.UiHelper;
import ads.interstitial.ShowAdTask;

import com.norravo.common.ads.adapter.model.NoAdsModel;
import com.norravo.common.launcher.R;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;
import com.bumptech.glide.AdsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;

import app.ads6.AdManager;
import app.ads6.RemoteConfig;

import kotlin.ranges.RangesKt;

import java.util.LinkedList;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

public final class BannerAdListener extends AdListener {
    public final FrameLayout adFrame;
    public final ShimmerFrameLayout shimmerView;

    public final Activity activity;
    public final PreferenceBooleanCallback noAdsListener;
    public final Context context;
    public final LinearLayout adContainer;
    public final AdSize adSize;
    public final boolean collapsible;
    public final long refreshIntervalMs;
    /**
     * Compared against the remote banner_max_refresh_count before a refresh is posted. It is only
     * read here and then passed to ShowAdTask.
     */
    public final AtomicInteger refreshCount;
    public final String requestId;
    public final AdView adView;
    public final String screenName;
    public final String placement;
    public final BannerAdsManager manager;

    public BannerAdListener(BannerAdsManager manager, Context context, String screenName, String placement, Activity activity, LinearLayout adContainer, AdSize adSize, FrameLayout adFrame, ShimmerFrameLayout shimmerView, PreferenceBooleanCallback noAdsListener, boolean collapsible, AdView adView, long refreshIntervalMs, AtomicInteger refreshCount, String requestId) {
        this.manager = manager;
        this.context = context;
        this.screenName = screenName;
        this.placement = placement;
        this.activity = activity;
        this.adContainer = adContainer;
        this.adSize = adSize;
        this.adFrame = adFrame;
        this.shimmerView = shimmerView;
        this.noAdsListener = noAdsListener;
        this.collapsible = collapsible;
        this.adView = adView;
        this.refreshIntervalMs = refreshIntervalMs;
        this.refreshCount = refreshCount;
        this.requestId = requestId;
    }

    public final void onAdClicked() {
        AdManager adManager = AdManager.getInstance();
        // A click sets the resume manager's skip flag, the same call BaseAdsFragment makes when
        // starting another app's activity.
        adManager.getResumeManager().setSkipNextResume();
        BannerAdsManager.logAdEvent(this.context, this.screenName, this.placement, "ad_click");
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d("BannerAdsManagerImpl", "onAdFailedToLoad: " + loadAdError.getMessage());
        BannerAdsManager.logAdEvent(this.context, this.screenName, this.placement, "ad_load_failed");
        // With the cross-ads flag off, the whole container is hidden and no promo is drawn.
        if (!RemoteConfig.getInstance().getBoolean("show_cross_ads_banner")) {
            AdManager adManager = AdManager.getInstance();
            adManager.getClass();
            this.adContainer.setVisibility(View.GONE);
        } else {
            this.manager.getClass();
            View adView;
            NoAdsModel remoteAdModel;
            try {
                // Malformed remote JSON is caught and logged, and a null result falls back to the
                // manager's noAdsModel. If both are null nothing is drawn, but the banner is still
                // recorded as shown further down.
                remoteAdModel = (NoAdsModel) new Gson().fromJson(RemoteConfig.getInstance().getString(TextUtils.isEmpty("") ? "no_ads_model" : ""), new NoAdsModelTypeToken());
            } catch (Exception e) {
                Log.w("BannerAdsManagerImpl", "applyNative: ", e);
                remoteAdModel = null;
            }

            if (remoteAdModel == null) {
                remoteAdModel = this.manager.noAdsModel;
            }

            if (remoteAdModel != null) {
                int adType = remoteAdModel.getType();
                AdSize currentSize = this.adSize;
                Activity contextRef = this.activity;
                LinearLayout hostView = this.adContainer;
                String adUnitId = this.placement;
                adView = null;
                // Type routing through the labelled block works as follows. Type 2 inflates the
                // tablet native layout. Type 1 skips straight to the image path, and type 3 passes
                // the != 3 check and also reaches it. Any other value, such as 5, breaks out with
                // adView null, so the container is left unchanged.
                label125:
                {
                    if (adType != 1) {
                        if (adType == 2) {
                            adView = LayoutInflater.from(contextRef).inflate(R.layout.view_promote_native_tablet_banner, hostView, false);
                            UiHelper.logDebug("BannerAdsManagerImpl", "updateCrossAds: size " + currentSize.getWidth() + " " + currentSize.getHeight());
                            // Sized to the requested AdSize in pixels, so the promo takes the
                            // space the banner would have used.
                            adView.setLayoutParams(new LinearLayout.LayoutParams(currentSize.getWidthInPixels(contextRef), currentSize.getHeightInPixels(contextRef)));
                            ImageView iconView = (ImageView) adView.findViewById(R.id.adAppIcon);
                            TextView headlineView = (TextView) adView.findViewById(R.id.adHeadline);
                            TextView bodyView = (TextView) adView.findViewById(R.id.adBody);
                            TextView ctaView = (TextView) adView.findViewById(R.id.adCallToAction);

                            // When the manager's backgroundColor is set, it is used as the
                            // headline and body text color.
                            Integer bgColor = this.manager.backgroundColor;
                            if (bgColor != null) {
                                headlineView.setTextColor(bgColor);
                                bodyView.setTextColor(this.manager.backgroundColor);
                            }

                            String iconUrl = remoteAdModel.getIcon();
                            if (iconUrl != null) {
                                // A non-zero closeIconRes is shown as a placeholder while Glide
                                // loads the icon; zero means no placeholder.
                                int iconResId = this.manager.closeIconRes;
                                if (iconResId != 0) {
                                    ((RequestBuilder) Glide.with(iconView).load(remoteAdModel.getIcon()).placeholder(iconResId)).into(iconView);
                                } else {
                                    Glide.with(iconView).load(remoteAdModel.getIcon()).into(iconView);
                                }
                            }

                            headlineView.setText(remoteAdModel.getHeadline());
                            bodyView.setText(remoteAdModel.getBody());
                            String cta = remoteAdModel.getCallToAction();
                            // A null call-to-action leaves the layout's own text in place.
                            if (cta != null) {
                                ctaView.setText(cta);
                            }

                            NativeAdHelper.bindClickListener(contextRef, adView, remoteAdModel, adUnitId, "banner", null);
                            break label125;
                        }

                        if (adType != 3) {
                            break label125;
                        }
                    }

                    ImageView imageView = new ImageView(contextRef);
                    adView = imageView;
                    adView.setLayoutParams(new LinearLayout.LayoutParams(currentSize.getWidthInPixels(contextRef), currentSize.getHeightInPixels(contextRef)));
                    // Type 3 picks the sized image whose width/height ratio is closest to the
                    // banner's; a 320x50 banner gives a target of 6.4. Type 1 hands the plain
                    // image list to AdsActionConsumer.
                    if (remoteAdModel.getType() == 3) {
                        float targetRatio = (float) currentSize.getWidth() / (float) currentSize.getHeight();
                        Optional.ofNullable(remoteAdModel.getImagesWithSize()).ifPresent(new ImageSizeConsumer(this.manager, targetRatio, imageView, 0));
                    } else {
                        Optional.ofNullable(remoteAdModel.getImages()).ifPresent(new AdsActionConsumer(2, this.manager, adView));
                    }

                    NativeAdHelper.bindClickListener(contextRef, adView, remoteAdModel, adUnitId, "banner", null);
                }
                if (adView != null) {
                    Integer textColor = this.manager.textColor;
                    if (textColor != null) {
                        adView.setBackgroundColor(textColor);
                    }

                    // The container's current ad views go through destroyAdViews before the promo
                    // is added.
                    BannerAdsManager.destroyAdViews(hostView);
                    hostView.addView(adView);
                }
            }

            LinkedList adHistory = AdsScreenRecorder.adHistory;
            // Recorded with the default banner ratio and this frame's id, whether or not a promo
            // view was built.
            AdsScreenRecorder.onAdsShown(new BannerAd(AdsUtils.getBannerRatio(), this.adFrame.getId()), this.placement);
        }

        // Reached from both branches. The no-ads listener, when present, gets consumer code 4
        // here, while onAdImpression sends 5.
        this.shimmerView.stopShimmer();
        this.shimmerView.setVisibility(View.GONE);
        Optional.ofNullable(this.noAdsListener).ifPresent(new DialogActionConsumer(4));
    }

    public final void onAdImpression() {
        super.onAdImpression();
        BannerAdsManager.logAdEvent(this.context, this.screenName, this.placement, "ad_show");
        LinkedList adHistory = AdsScreenRecorder.adHistory;
        float r;
        // Collapsible banners use the remote ads_check_collapse_banner_ratio, with 0.3 as the
        // fallback, and a negative value is clamped to 0. Other banners use
        // AdsUtils.getBannerRatio().
        if (this.collapsible) {
            r = RangesKt.coerceAtLeast(RemoteConfig.getInstance().getFloat("ads_check_collapse_banner_ratio", 0.3F), 0.0F);
        } else {
            r = AdsUtils.getBannerRatio();
        }

        Integer frameId = this.adFrame.getId();
        AdsScreenRecorder.onAdsShown(new BannerAd(r, frameId), this.placement);
        Optional.ofNullable(this.noAdsListener).ifPresent(new DialogActionConsumer(5));
        // A refresh is posted only when the AdView is idle, enabled is false, the interval exceeds
        // 3000 ms and refreshCount is below the remote cap. For example, 30000 ms with 2 refreshes
        // under a cap of 10 posts a ShowAdTask after 30 s, while exactly 3000 ms never refreshes.
        if (!this.adView.isLoading()) {
            BannerAdsManager manager = this.manager;
            if (!manager.enabled && this.refreshIntervalMs > 3000L && (long) this.refreshCount.get() < RemoteConfig.getInstance().getLong(10L, "banner_max_refresh_count")) {
                // The flag is set before posting, so later impressions schedule nothing more while
                // it stays true.
                manager.enabled = true;
                this.manager.mainHandler.postDelayed(new ShowAdTask(this, this.adView, this.collapsible, this.requestId, this.refreshCount), this.refreshIntervalMs);
            }
        }

    }

    public final void onAdLoaded() {
        BannerAdsManager.logAdEvent(this.context, this.screenName, this.placement, "ad_load_success");
        this.shimmerView.stopShimmer();
        this.shimmerView.setVisibility(View.GONE);
        // Shows the container again, reversing a GONE left by an earlier failure.
        this.adContainer.setVisibility(View.VISIBLE);
    }
}
