/*
 * Function0 whose kind picks one of three start-page tasks. Kind 0 builds the page config from the
 * activity's built config, dropping the StartPage pages when the remote ad flag is off or the
 * start-page-full native ad skips ads. Kind 1 calls goNext. Any other kind handles the final
 * button: it either launches the next screen directly or, depending on actionPageStyle, opens
 * LoadActionPageActivity, starts a coroutine, or shows the loading view while ads load under a 5
 * second timeout.
 */
package startpage;

import kotlin.Unit;

import builders.MutableAdList;

import loading.Timeout;

import databinding.StartPageBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import listutils.AdListUtils;

import kotlinx.coroutines.BuildersKt;

import app.ads6.AdManager;
import app.ads6.RemoteConfig;

import ads.AdUtils;

import app.preference.UiHelper;

import adapter.StartPage;
import adapter.IntroItem;

import app.ads5.AdHost;

import app.callbacks2.InterstitialAdManager;

import app.actionpage.handlers.ActionCallback;

import app.onboarding.config.SlideAnimationType;
import app.onboarding.config.StartPageUiConfig;
import app.onboarding.config.TextStyle;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lanrivio.base.startpage.startpage.BaseStartPageActivity;
import com.lanrivio.base.startpage.startpage.LoadActionPageActivity;

import java.util.ArrayList;
import java.util.List;

public final class StartPageTask implements Function0 {
    public final int kind;
    public final BaseStartPageActivity activity;

    public StartPageTask(BaseStartPageActivity baseStartPageActivity, int i) {
        this.kind = i;
        this.activity = baseStartPageActivity;
    }

    /**
     * Returns a StartPageUiConfig for kind 0 and Unit for every other kind.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = BaseStartPageActivity.defaultIndex;
                BaseStartPageActivity baseStartPageActivity = this.activity;
                UiHelper.logDebug("BaseStartPageActivity", "getConfig");
                StartPageUiConfig startPageUiConfigBuildConfig = baseStartPageActivity.buildConfig();
                RemoteConfig remoteConfig = RemoteConfig.getInstance();
                // A missing RemoteConfig instance fails fast here instead of later, at the
                // getBoolean call.
                Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
                List<? extends IntroItem> list = startPageUiConfigBuildConfig.items;
                // Filtering happens when the remote flag is false or the native ad reports
                // shouldSkipAds; with the flag on and ads allowed, the built list is used
                // unchanged.
                if (!remoteConfig.getBoolean(AdUtils.flagKey) || AdManager.getInstance().getNativeAd("start-page-full").shouldSkipAds()) {
                    // retire les pages FullAdPage
                    ArrayList<IntroItem> filtered = new ArrayList<>();
                    for (IntroItem item : list) {
                        // Matched by equality with the StartPage singleton, so every other item
                        // keeps its order.
                        if (!Intrinsics.areEqual(item, StartPage.instance)) {
                            filtered.add(item);
                        }
                    }
                    // With items intro1, StartPage.instance and intro2, the list becomes intro1
                    // and intro2; every entry equal to the singleton is removed.
                    list = filtered;
                }
                List<? extends IntroItem> list2 = list;
                // These checks reject a null items list or a null slideType before the constructor
                // runs.
                Intrinsics.checkNotNullParameter(list2, "items");
                SlideAnimationType slideAnimationType = startPageUiConfigBuildConfig.slideType;
                Intrinsics.checkNotNullParameter(slideAnimationType, "slideType");
                // A new config is built rather than mutated: only the items list may differ, and
                // every other argument is copied from the built config in constructor order.
                return new StartPageUiConfig(
                        list2,
                        startPageUiConfigBuildConfig.targetIntent,
                        startPageUiConfigBuildConfig.backgroundColorRes,
                        startPageUiConfigBuildConfig.itemTitle,
                        startPageUiConfigBuildConfig.itemDescription,
                        startPageUiConfigBuildConfig.buttonConfig,
                        startPageUiConfigBuildConfig.indicator,
                        startPageUiConfigBuildConfig.onePadding,
                        startPageUiConfigBuildConfig.oneRadius,
                        slideAnimationType,
                        startPageUiConfigBuildConfig.useHalfPaddingAds,
                        startPageUiConfigBuildConfig.nextButtonMiddleText,
                        startPageUiConfigBuildConfig.nextButtonStartText,
                        startPageUiConfigBuildConfig.nextButtonFinalText,
                        startPageUiConfigBuildConfig.shouldShowActionPage,
                        startPageUiConfigBuildConfig.itemTextPadding,
                        startPageUiConfigBuildConfig.logSwipeEvent,
                        startPageUiConfigBuildConfig.prepareAnimDark,
                        startPageUiConfigBuildConfig.prepareAnimLight,
                        startPageUiConfigBuildConfig.prepareText,
                        startPageUiConfigBuildConfig.buttonPadding,
                        startPageUiConfigBuildConfig.eventTrackingConfig,
                        startPageUiConfigBuildConfig.prepareAnimMaxDuration,
                        startPageUiConfigBuildConfig.showButtonNext,
                        startPageUiConfigBuildConfig.showIndicatorNew,
                        startPageUiConfigBuildConfig.tabIndicatorConfig);
            case 1:
                int i2 = BaseStartPageActivity.defaultIndex;
                this.activity.goNext();
                return Unit.INSTANCE;
            default:
                int i3 = BaseStartPageActivity.defaultIndex;
                BaseStartPageActivity baseStartPageActivity2 = this.activity;
                // getClass() forces a null check on the config before its fields are read.
                baseStartPageActivity2.getConfig().getClass();
                // When the action page is disabled, the activity goes straight to launchNextScreen
                // in the else branch.
                if (baseStartPageActivity2.getConfig().shouldShowActionPage) {
                    RemoteConfig remoteConfig2 = RemoteConfig.getInstance();
                    Intrinsics.checkNotNullExpressionValue(remoteConfig2, "getInstance(...)");
                    int i4 = AdUtils.translucentWhite;
                    // A true remote value for disable_start_page_inter_after skips every
                    // actionPageStyle branch and launches the next screen.
                    if (remoteConfig2.getBoolean("disable_start_page_inter_after")) {
                        baseStartPageActivity2.launchNextScreen();
                        return Unit.INSTANCE;
                    }
                    // actionPageStyle 2 opens the loading activity, 1 starts a coroutine, and any
                    // other value shows the in-page loading view and loads ads here.
                    long j2 = baseStartPageActivity2.actionPageStyle;
                    if (j2 == 2) {
                        // Extras are added only for values that are set, so LoadActionPageActivity
                        // gets absent keys rather than nulls or empty text; only the max delay is
                        // always passed.
                        Intent intent = new Intent(baseStartPageActivity2, (Class<?>) LoadActionPageActivity.class);
                        Intent intent2 = baseStartPageActivity2.getConfig().targetIntent;
                        if (intent2 != null) {
                            intent.putExtra("extra_next_intent", intent2);
                        }
                        Integer num = baseStartPageActivity2.getConfig().backgroundColorRes;
                        if (num != null) {
                            intent.putExtra("extra_background_color_res", num.intValue());
                        }
                        TextStyle textStyle = baseStartPageActivity2.getConfig().itemTitle;
                        if (textStyle != null) {
                            intent.putExtra("extra_text_color_res", textStyle.colorRes);
                        }
                        baseStartPageActivity2.getConfig().getClass();
                        intent.putExtra("extra_max_delay", baseStartPageActivity2.getConfig().prepareAnimMaxDuration);
                        if (baseStartPageActivity2.getConfig().prepareText.length() > 0) {
                            intent.putExtra("extra_text", baseStartPageActivity2.getConfig().prepareText);
                        }
                        if (baseStartPageActivity2.getConfig().prepareAnimDark != null) {
                            intent.putExtra("extra_dark_anim", baseStartPageActivity2.getConfig().prepareAnimDark);
                        }
                        if (baseStartPageActivity2.getConfig().prepareAnimLight != null) {
                            intent.putExtra("extra_light_ainim", baseStartPageActivity2.getConfig().prepareAnimLight);
                        }
                        baseStartPageActivity2.startActivity(intent);
                        // Finishing removes the start page, so back navigation from the loading
                        // activity does not return to it.
                        baseStartPageActivity2.finish();
                    } else if (j2 == 1) {
                        // Runs on the activity's lifecycle scope, so the coroutine is cancelled
                        // when the activity is destroyed; BannerAdListener is given the activity
                        // and null.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseStartPageActivity2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BannerAdListener(baseStartPageActivity2, null));
                    } else {
                        StartPageBinding startPageBinding = baseStartPageActivity2.binding;
                        if (startPageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 0 is View.VISIBLE, so the loading view shows while the ads load.
                        startPageBinding.loadingView.setVisibility(0);
                        MutableAdList mutableAdList = AdListUtils.createMutableList();
                        // The native full ad is queued first, and only when the start interstitial
                        // manager is enabled; the interstitial manager itself is always added, so
                        // the list holds one or two entries.
                        if (AdManager.getInstance().getStartInterLoadManager().isEnabled()) {
                            UiHelper.logDebug("BaseStartPageActivity", "handleGetStarted: load native full");
                            AdHost nativeFull = AdManager.getInstance().getNativeFull();
                            Intrinsics.checkNotNullExpressionValue(nativeFull, "getNativeFull(...)");
                            mutableAdList.add(nativeFull);
                        }
                        InterstitialAdManager startInterLoadManager = AdManager.getInstance().getStartInterLoadManager();
                        Intrinsics.checkNotNullExpressionValue(startInterLoadManager, "getStartInterLoadManager(...)");
                        mutableAdList.add(startInterLoadManager);
                        // Timeout receives an immutable list built from the mutable one and a
                        // limit of 5000 ms; ActionCallback with kind 1 is passed to start.
                        new Timeout(AdListUtils.toImmutable(mutableAdList), 5000L).start(new ActionCallback(baseStartPageActivity2, 1));
                    }
                } else {
                    baseStartPageActivity2.launchNextScreen();
                }
                return Unit.INSTANCE;
        }
    }
}
