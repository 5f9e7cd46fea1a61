/*
 * Splash screen built on a shared base splash activity. It inflates and checks its layout, reports
 * the ad container, the extra ad loaders and whether ads may show, then opens either the main
 * screen or the language start screen. The constructor turns the billing manager's purchase status
 * into a state flow tied to the activity lifecycle. initView also counts sessions, registers a
 * back-press callback, launches a splash coroutine and writes the version label. The binding is
 * set only in initView, so every reader of it needs initView to have run first.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import androidx.core.view.ViewCompat;

import app.bindings.SplashActivityBinding;

import builders.MutableAdList;

import app.ads2.ActivityUtils;

import app.ads5.NativeAdLoader;

import app.util.BillingFlow;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import listeners.InsetsListener;
import app.splash.BackPressedCallback;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.lanrivio.base.billing.BillingManager;

import androidx.activity.EdgeToEdge;

import app.preference.UiHelper;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.ads6.AdManager;
import app.ads6.RemoteConfig;

import listutils.AdListUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.WeakHashMap;

public final class SplashActivity extends com.norravo.common.ads.adapter.splash.BaseSplashActivity {

    public static final int DEFAULT_ID;

    /**
     * Purchase status as a StateFlow that starts as null. It shares upstream only while collected
     * and stops sharing as soon as the last collector leaves, because the stop timeout is zero.
     * The replay-expiration argument is Long.MAX_VALUE, so the last value is kept.
     */
    public final StateFlow adsController;

    /**
     * Assigned only in initView. getSplashAdLayout and handleAdsState read it afterwards.
     */
    public SplashActivityBinding binding;

    static {
        DEFAULT_ID = 0;
    }

    public SplashActivity() {
        BillingManager instance = BillingManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        // The flow is built in the constructor, so it already exists when any lifecycle callback
        // runs. Upstream collection waits for the first subscriber.
        this.adsController = FlowKt.stateIn(BillingFlow.purchaseStatusFlow(instance), LifecycleOwnerKt.getLifecycleScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), null);
    }

    @Override // com.norravo.common.ads.adapter.splash.BaseSplashActivity
    public final List getExtraLoaders() {
        MutableAdList ads = AdListUtils.createMutableList();
        // The remote value is read as a long with a 0 default and narrowed to int. Only a value of
        // 4 adds the native banner loader; otherwise the returned list is empty. For example, a
        // missing key gives 0, so no extra loader is added.
        if ((int) RemoteConfig.getInstance().getLong(0L, "home_ads_type") == 4) {
            NativeAdLoader nativeBanner = AdManager.getInstance().getNativeBanner();
            Intrinsics.checkNotNullExpressionValue(nativeBanner, "getNativeBanner(...)");
            ads.add(nativeBanner);
        }
        return AdListUtils.toImmutable(ads);
    }

    @Override // com.norravo.common.ads.adapter.splash.BaseSplashActivity
    public final FrameLayout getSplashAdLayout() {
        // Called before initView, this throws an uninitialized-property exception instead of
        // returning a container.
        SplashActivityBinding splashActivityBinding = this.binding;
        if (splashActivityBinding != null) {
            return (FrameLayout) splashActivityBinding.adContainer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // com.norravo.common.ads.adapter.splash.BaseSplashActivity
    public final void initView() {
        EdgeToEdge.enable(this);
        ActivityUtils.applyWindowFlags(this);
        // Inflated without a parent. The root is cast to ConstraintLayout only after the first
        // four child lookups succeed.
        View inflate = getLayoutInflater().inflate(2131558444, null, false);
        // Each required view is looked up in turn; a missing one aborts with its resource name.
        int missingId = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) UiHelper.findChildViewById(R.id.adContainer, inflate);
        if (frameLayout != null) {
            missingId = R.id.appName;
            if (((AppCompatTextView) UiHelper.findChildViewById(R.id.appName, inflate)) != null) {
                missingId = R.id.icon;
                if (((AppCompatImageView) UiHelper.findChildViewById(R.id.icon, inflate)) != null) {
                    missingId = R.id.progress_splash;
                    if (((ProgressBar) UiHelper.findChildViewById(R.id.progress_splash, inflate)) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        missingId = R.id.textViewSloganSplash;
                        AppCompatTextView textView = (AppCompatTextView) UiHelper.findChildViewById(R.id.textViewSloganSplash, inflate);
                        if (textView != null) {
                            missingId = R.id.versionApp;
                            TextView textView2 = (TextView) UiHelper.findChildViewById(R.id.versionApp, inflate);
                            if (textView2 != null) {
                                // The binding is created only once all required child views have
                                // been found, so later reads of its fields see non-null views.
                                this.binding = new SplashActivityBinding(constraintLayout, frameLayout, constraintLayout, textView, textView2, 1);
                                setContentView(constraintLayout);
                                // The requested orientation depends on whether the device counts
                                // as a large screen.
                                setRequestedOrientation(ControlCenterUtils.isLargeScreen(this) ? 1 : 13);
                                SplashActivityBinding splashActivityBinding = this.binding;
                                if (splashActivityBinding != null) {
                                    InsetsListener insetsListener = new InsetsListener(this, 21);
                                    ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) splashActivityBinding.rootLayout, insetsListener);
                                    // The session counter only grows when the launch count is
                                    // above zero; with a launch count of 0 it stays unchanged.
                                    if (ActivityUtils.getLaunchCount(this) > 0) {
                                        ActivityUtils.setSessionCount(this, ActivityUtils.getSessionCount(this) + 1);
                                    }
                                    // Registered with this activity as lifecycle owner, so the
                                    // dispatcher drops the callback when the activity is
                                    // destroyed.
                                    getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(true, 3));
                                    // Launched in the lifecycle scope with the default start, so
                                    // it begins right away and is cancelled when the activity is
                                    // destroyed.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashLaunchSuspend(this, null));
                                    SplashActivityBinding splashActivityBinding2 = this.binding;
                                    if (splashActivityBinding2 != null) {
                                        ((TextView) splashActivityBinding2.versionText).setText(getString(2131951714) + " - Version 3.0.1");
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId then holds the id of the first view not
        // found, so the exception message names that resource.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each purchase status the billing flow emits: once it says pro, the splash ad container is
     * hidden. Null (no status yet) and other values leave it as it is.
     */
    public final void handleAdsState(Object state) {
        // The binding null check keeps a state emitted before initView from throwing.
        if (Boolean.TRUE.equals(state) && this.binding != null) {
            ((FrameLayout) this.binding.adContainer).setVisibility(View.GONE);
        }
    }

    @Override // com.norravo.common.ads.adapter.splash.BaseSplashActivity
    public final boolean shouldShowAds() {
        return ActivityUtils.canShowAds(this);
    }

    @Override // com.norravo.common.ads.adapter.splash.BaseSplashActivity
    public final void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        // Clears the changed_language preference that the language screen's config sets to true.
        // apply writes it in the background without blocking.
        ControlCenterUtils.getControlPrefs(this).edit().putBoolean("changed_language", false).apply();
        // Finishing removes the splash from the back stack, so going back from the main screen
        // does not return here.
        finish();
    }

    @Override // com.norravo.common.ads.adapter.splash.BaseSplashActivity
    public final void openStartScreen() {
        Intent intent = new Intent(this, StartLanguageActivity.class);
        intent.putExtra("LANGUAGE_START_PAGE", true);
        startActivity(intent);
        finish();
    }
}
