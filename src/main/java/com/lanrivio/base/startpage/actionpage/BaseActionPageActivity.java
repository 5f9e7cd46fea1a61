package com.lanrivio.base.startpage.actionpage;

import app.dispatch.ActionClickListener;
import app.dispatch.ActionDispatcher;
import app.dispatch.PageClickListener;

import androidx.core.view.ViewCompat;

import ads.choice.ActionInvoker;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import app.ads2.ActivityUtils;

import app.actionpage.handlers.ActionButtonClickListener;
import app.actionpage.handlers.ActionIntentCallback;
import app.actionpage.handlers.ActionPageLaunchCoroutine;
import app.actionpage.handlers.ActivityViewModelSource;
import app.actionpage.handlers.BooleanStateViewModel;

import app.onboarding.config.ActionPageUiConfig;
import app.onboarding.config.TextStyle;

import app.ads.ActionCallbackBlock;
import app.ads.AdsScreenRecorder;

import app.analytics.EventPusher;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.fragment.app.FragmentTransaction;

import app.preference.UiHelper;

import databinding.ActionPageBinding;

import app.ads6.AdManager;
import app.ads6.RemoteConfig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.elsanor.controlcenter.phone.ios.screen.fragment.ActionPageFragment;
import com.elsanor.controlcenter.phone.ios.R;

/**
 * Base action-page screen that leaves its config and content fragment to subclasses through
 * createActionConfig and createFragment. onCreate inflates the layout, requires seven child views
 * and throws if any is missing. It then styles the title, description, action and skip controls
 * from the config read through getActionConfig and wires their click listeners. Leaving the page
 * goes through showInterstitialThenProceed, which either hands an ActionIntentCallback to the ad
 * manager's interstitial loader or calls finishWithCallback at once. finishWithCallback raises the
 * start page count, may start the config's target intent and then finishes.
 */
public abstract class BaseActionPageActivity extends AppCompatActivity implements EventPusher {
    /** The value the merged click handlers read before acting on this screen. */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned only after onCreate has found all required views; it stays null if onCreate throws
     * for a missing view.
     */
    public ActionPageBinding binding;
    /**
     * Computed on the first getValue and then reused, so the many getActionConfig calls in
     * onCreate all read one config object.
     */
    public final Lazy actionLazy = kotlin.LazyKt.lazy(new ActionInvoker(this, 4));
    /**
     * ViewModel of type BooleanStateViewModel. The three sources fill ViewModelLazy's store,
     * factory and extras slots in that order, using variants 1, 0 and 2.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BooleanStateViewModel.class), new ActivityViewModelSource(this, 1), new ActivityViewModelSource(this, 0), new ActivityViewModelSource(this, 2));

    /**
     * Raises the start_page_count preference by one, e.g. from 3 to 4, with apply, so the write is
     * asynchronous. Only when the config has a target intent does clickFunction get to adjust it
     * before it is started, and the activity finishes either way.
     */
    public final void finishWithCallback(Function1 clickFunction) {
        // getClass throws NullPointerException here if the config is null; the returned class is
        // discarded.
        getActionConfig().getClass();
        ActivityUtils.getPrefs(this).edit().putInt("start_page_count", ActivityUtils.getStartPageCount(this) + 1).apply();
        Intent intent = getActionConfig().targetIntent;
        if (intent != null) {
            clickFunction.invoke(intent);
            startActivity(intent);
        }
        finish();
    }

    public final void showInterstitialThenProceed(Function1 clickFunction) {
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        // Only a true remote flag skips the interstitial and goes straight to finishWithCallback.
        // Otherwise clickFunction travels on inside the ActionIntentCallback given to the loader.
        if (!remoteConfig.getBoolean("disable_start_page_inter_after")) {
            com.bumptech.glide.c_2.M(AdManager.getInstance().getInterLoadManager(), this, getScreen(), "", false, new ActionIntentCallback(0, this, clickFunction));
        } else {
            finishWithCallback(clickFunction);
        }
    }

    /**
     * Static entry point that starts the leave-page flow with ActionCallbackBlock variant 5 as the
     * intent callback.
     */
    public static void launchStartPageAd(BaseActionPageActivity activity) {
        activity.showInterstitialThenProceed(new ActionCallbackBlock(5));
    }

    @Override // app.analytics.EventPusher
    public final Context getContext() {
        return this;
    }

    public abstract ActionPageUiConfig createActionConfig();

    public abstract ActionPageFragment createFragment();

    /**
     * Casts the lazy value, so a value of any other type fails here with ClassCastException.
     */
    public final ActionPageUiConfig getActionConfig() {
        return (ActionPageUiConfig) this.actionLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Small constants reused below. 0 is the transparent bar colour and the action-button
        // listener variant, 1 is the skip-button variant, 2 is the skip-layout listener variant, 9
        // is the insets dispatcher variant and 10 is the click-wrapper variant.
        int i2 = 2;
        int i3 = 10;
        int i4 = 1;
        int i6 = 0;
        int i7 = 9;
        super.onCreate(bundle);
        ActivityUtils.applyEdgeToEdge(this);
        // System bar style follows the brightness of the page background.
        SystemBarStyle systemBarStyle;
        Number backgroundColorRes = getActionConfig().backgroundColorRes;
        // A null background colour counts as not dark, so it gets the light bar style. A
        // configured dark background gives SystemBarStyle.dark with a transparent scrim.
        if (backgroundColorRes != null ? UiHelper.isDarkColor(getColor(backgroundColorRes.intValue())) : false) {
            systemBarStyle = SystemBarStyle.dark(i6);
        } else {
            systemBarStyle = SystemBarStyle.light(i6, i6);
        }
        EdgeToEdge.enable(this, systemBarStyle, systemBarStyle);
        // Inflated without a parent and not attached; setContentView attaches it only after every
        // required view is found.
        View rootView = getLayoutInflater().inflate(R.layout.action_page, null, false);
        // i9 holds the ID the error at the end names. Each nested check stores its ID in i10
        // before the lookup, and that ID is copied into i9 below when any lookup after the icon
        // fails.
        int i9 = R.id.icon_view;
        ImageView actionIcon = (ImageView) UiHelper.findChildViewById(R.id.icon_view, rootView);
        if (actionIcon != null) {
            int i10 = R.id.skip_text_view;
            TextView skipTextView = (TextView) UiHelper.findChildViewById(R.id.skip_text_view, rootView);
            if (skipTextView != null) {
                i10 = R.id.action_text_view;
                TextView actionTextView = (TextView) UiHelper.findChildViewById(R.id.action_text_view, rootView);
                if (actionTextView != null) {
                    i10 = R.id.description_view;
                    TextView descriptionView = (TextView) UiHelper.findChildViewById(R.id.description_view, rootView);
                    if (descriptionView != null) {
                        i10 = R.id.fragment_container_view;
                        FrameLayout fragmentContainerView = (FrameLayout) UiHelper.findChildViewById(R.id.fragment_container_view, rootView);
                        if (fragmentContainerView != null) {
                            i10 = R.id.skip_layout_view;
                            FrameLayout skipLayoutView = (FrameLayout) UiHelper.findChildViewById(R.id.skip_layout_view, rootView);
                            if (skipLayoutView != null) {
                                i10 = R.id.title_view;
                                TextView titleView = (TextView) UiHelper.findChildViewById(R.id.title_view, rootView);
                                if (titleView != null) {
                                    ActionPageBinding actionPageBinding = new ActionPageBinding((ConstraintLayout) rootView, actionIcon, skipTextView, actionTextView, descriptionView, fragmentContainerView, skipLayoutView, titleView);
                                    this.binding = actionPageBinding;
                                    setContentView((ConstraintLayout) rootView);
                                    ActionPageBinding actionPageBinding2 = this.binding;
                                    // Window insets on the root are handled by ActionDispatcher
                                    // variant 9.
                                    ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) actionPageBinding2.root, new ActionDispatcher(this, i7));
                                    // A null bundle means a fresh start. After recreation the
                                    // FragmentManager restores the fragment itself, so the replace
                                    // and the impression and screen events run only on a fresh
                                    // start.
                                    if (bundle == null) {
                                        ActionPageFragment fragment = createFragment();
                                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                        transaction.replace(R.id.fragment_container_view, fragment, null);
                                        // commit schedules the transaction instead of running it
                                        // immediately.
                                        transaction.commit();
                                        pushImpEvent();
                                        AdsScreenRecorder.onScreenShown("action_page_src", "");
                                    }
                                    Number backgroundColorRes3 = getActionConfig().backgroundColorRes;
                                    if (backgroundColorRes3 != null) {
                                        ((ConstraintLayout) actionPageBinding2.root).setBackgroundColor(getResources().getColor(backgroundColorRes3.intValue(), null));
                                    }
                                    getActionConfig().getClass();
                                    TextStyle itemTitle = getActionConfig().itemTitle;
                                    if (itemTitle != null) {
                                        UiHelper.applyTextStyle((TextView) actionPageBinding2.titleView, itemTitle);
                                    }
                                    // A non-empty title is shown. An empty one is made INVISIBLE
                                    // (4), which hides it but keeps its layout space.
                                    if (getActionConfig().titleText.length() > 0) {
                                        String titleText = getActionConfig().titleText;
                                        ((TextView) actionPageBinding2.titleView).setText(titleText);
                                        ((TextView) actionPageBinding2.titleView).setVisibility(0);
                                    } else {
                                        ((TextView) actionPageBinding2.titleView).setVisibility(4);
                                    }
                                    // An empty description becomes GONE (8) and collapses its
                                    // space, unlike the title, which stays INVISIBLE.
                                    if (getActionConfig().descriptionText.length() == 0) {
                                        ((TextView) actionPageBinding2.descriptionView).setVisibility(8);
                                    } else {
                                        ((TextView) actionPageBinding2.descriptionView).setVisibility(0);
                                        String descriptionText = getActionConfig().descriptionText;
                                        ((TextView) actionPageBinding2.descriptionView).setText(descriptionText);
                                        getActionConfig().getClass();
                                    }
                                    // Each styling step is optional: a null resource or style, or
                                    // an empty text, leaves the layout's own value in place.
                                    Number backgroundActionButton = getActionConfig().backgroundActionButton;
                                    if (backgroundActionButton != null) {
                                        ((TextView) actionPageBinding2.actionButton).setBackgroundResource(backgroundActionButton.intValue());
                                    }
                                    TextStyle itemAction = getActionConfig().itemAction;
                                    if (itemAction != null) {
                                        UiHelper.applyTextStyle((TextView) actionPageBinding2.actionButton, itemAction);
                                    }
                                    if (getActionConfig().actionText.length() > 0) {
                                        String actionText = getActionConfig().actionText;
                                        ((TextView) actionPageBinding2.actionButton).setText(actionText);
                                    }
                                    // Content loading runs in the activity's lifecycle scope, so
                                    // it is cancelled when the activity is destroyed.
                                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionPageLaunchCoroutine(this, null));
                                    Number backgroundSkipButton = getActionConfig().backgroundSkipButton;
                                    if (backgroundSkipButton != null) {
                                        ((TextView) actionPageBinding2.skipButton).setBackgroundResource(backgroundSkipButton.intValue());
                                    }
                                    TextStyle itemSkip = getActionConfig().itemSkip;
                                    if (itemSkip != null) {
                                        UiHelper.applyTextStyle((TextView) actionPageBinding2.skipButton, itemSkip);
                                    }
                                    // After this, the action and skip buttons get
                                    // ActionButtonClickListener variants 0 and 1, each wrapped in
                                    // ActionClickListener variant 10. The skip layout gets
                                    // PageClickListener variant 2.
                                    if (getActionConfig().skipText.length() > 0) {
                                        String skipText = getActionConfig().skipText;
                                        ((TextView) actionPageBinding2.skipButton).setText(skipText);
                                    }
                                    ((TextView) actionPageBinding2.actionButton).setOnClickListener(new ActionClickListener(new ActionButtonClickListener(this, i6), i3));
                                    ((TextView) actionPageBinding2.skipButton).setOnClickListener(new ActionClickListener(new ActionButtonClickListener(this, i4), i3));
                                    ((FrameLayout) actionPageBinding2.skipLayout).setOnClickListener(new PageClickListener(i2));
                                    // Reached only when all seven lookups succeeded; any null
                                    // lookup falls through to the throw.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup after the icon returned null. For example, a missing
            // description_view leaves i10 at R.id.description_view, which the error then names.
            i9 = i10;
        }
        // Reports the missing view by resource name. It is the icon when the first lookup fails,
        // since i9 starts as R.id.icon_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i9)));
    }
}
