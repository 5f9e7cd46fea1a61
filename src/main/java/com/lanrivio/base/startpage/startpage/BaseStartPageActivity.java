/*
 * The base for start pages: subclasses supply the config, the screen name and the binding.
 * onCreate wires the binding, the page-change handler, the next and skip buttons and the back
 * handler to that config. The current page lives in the view pager. updatePage, goNext and
 * launchNextScreen all read the lazy config, so buildConfig runs only once, on first use in
 * onCreate.
 */
package com.lanrivio.base.startpage.startpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import app.analytics.EventPusher;
import app.language.ui.BackPressHandler;
import app.onboarding.config.StartPageUiConfig;
import databinding.StartPageBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import startpage.PageChangeHandler;
import startpage.StartPageClickListener;
import startpage.StartPageTask;

/**
 * Onboarding pager: one page per config item, a next button that walks the pages and, on the last
 * page, hands over to the action page or the target screen (StartPageTask kind 2).
 */
public abstract class BaseStartPageActivity extends AppCompatActivity implements EventPusher {
    public static final int defaultIndex = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreate. requireBinding throws UninitializedPropertyAccessException if a method
     * needs it before then.
     */
    public StartPageBinding binding;
    /**
     * 0 waits for the ads behind the loading view, 1 runs BannerAdListener, 2 opens
     * LoadActionPageActivity (see StartPageTask).
     */
    public long actionPageStyle;
    /**
     * Built once from buildConfig, without the full-ad pages when those are off.
     */
    public final Lazy config = LazyKt.lazy(new StartPageTask(this, 0));

    public abstract StartPageUiConfig buildConfig();

    @Override
    public abstract String getScreen();

    @Override
    public final Context getContext() {
        // EventPusher gets the activity itself as its context.
        return this;
    }

    public final StartPageUiConfig getConfig() {
        return (StartPageUiConfig) this.config.getValue();
    }

    private StartPageBinding requireBinding() {
        StartPageBinding startPageBinding = this.binding;
        if (startPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return startPageBinding;
    }

    /**
     * Index of the page among the content pages, counting no full-ad page before it; -1 for an
     * ad page itself.
     */
    public final int shiftIndexPastAd(int position) {
        // Positions out of range also give -1, the same as an ad page, so a caller cannot tell the
        // two apart.
        if (position < 0 || position >= getConfig().items.size()) {
            return -1;
        }
        if (getConfig().items.get(position) instanceof adapter.StartPage) {
            return -1;
        }
        // Example: with items [content, ad, content, content], position 3 starts at 3, one ad lies
        // before it, and the result is 2; position 1 is the ad and already returned -1.
        int index = position;
        for (int i = 0; i < position; i++) {
            if (getConfig().items.get(i) instanceof adapter.StartPage) {
                index--;
            }
        }
        return index;
    }

    /**
     * Shows the text of the next button for the page: start text on the first page, final text on
     * the last, middle text between.
     */
    public final void updatePage(int position) {
        StartPageBinding startPageBinding = requireBinding();
        int count = getConfig().items.size();
        String text;
        // The last-page test comes first, so a one-page config shows the final text on page 0, and
        // any position past the end also gets it.
        if (position >= count - 1) {
            text = getConfig().nextButtonFinalText;
        } else if (position == 0) {
            text = getConfig().nextButtonStartText;
        } else {
            text = getConfig().nextButtonMiddleText;
        }
        startPageBinding.nextButton.setText(text);
    }

    /**
     * Next page, or the final step on the last page.
     */
    public final void goNext() {
        StartPageBinding startPageBinding = requireBinding();
        int current = startPageBinding.viewPager.getCurrentItem();
        // With an empty config, size minus one is -1, so even position 0 goes straight to the
        // final step.
        if (current < getConfig().items.size() - 1) {
            startPageBinding.viewPager.setCurrentItem(current + 1);
            return;
        }
        new StartPageTask(this, 2).invoke();
    }

    /**
     * Opens the configured next screen and closes the start page.
     */
    public final void launchNextScreen() {
        Intent intent = getConfig().targetIntent;
        // A null targetIntent still finishes the activity, leaving the screen beneath it on the
        // back stack.
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }

    /**
     * Binds the start-page layout; written by the layout owner.
     */
    protected abstract StartPageBinding inflateBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is turned on before setContentView, so the window draws behind the system
        // bars from the first frame.
        EdgeToEdge.enable(this);
        StartPageBinding startPageBinding = inflateBinding();
        // Stored before any listener is attached, so methods that go through requireBinding, such
        // as updatePage, work from here on.
        this.binding = startPageBinding;
        Integer backgroundColorRes = getConfig().backgroundColorRes;
        // A null backgroundColorRes keeps the layout's own background; otherwise getColor resolves
        // the resource id.
        if (backgroundColorRes != null) {
            startPageBinding.root.setBackgroundColor(getColor(backgroundColorRes.intValue()));
        }
        setContentView(startPageBinding.root);
        // The pages are built on the first insets pass (ActionDispatcher kind 13), which also keeps
        // the buttons and the ad clear of the system bars.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(startPageBinding.root, new app.dispatch.ActionDispatcher(this, 13));
        startPageBinding.viewPager.registerOnPageChangeCallback(new PageChangeHandler(this));
        startPageBinding.nextButton.setOnClickListener(new StartPageClickListener(this, 0));
        startPageBinding.skipButton.setOnClickListener(new StartPageClickListener(this, 1));
        // Sets the start text for page 0 before any page-change callback has fired.
        updatePage(0);
        // A null bundle means a fresh start, so the impression is pushed once and not again when
        // the activity is recreated, for example on rotation.
        if (savedInstanceState == null) {
            pushImpEvent();
        }
        // Added with no lifecycle owner, so the callback stays registered for the dispatcher's
        // whole life.
        getOnBackPressedDispatcher().addCallback(new BackPressHandler(this, 1));
    }

    /** Layout of the banner in the start page's ad container; null until a banner is requested. */
    public static ads2.AdLayoutType bannerLayoutType;
    /** Page type of the start flow; type 1 shows the page header above the pages. */
    public long pageType;
    /** Whether the skip button is shown; the insets handler then keeps it clear of the status bar. */
    public boolean showSkipButton;

    /** The banner layout the insets handler checks: a collapsible banner keeps its own side margins. */
    public static ads2.AdLayoutType bannerType() {
        return bannerLayoutType;
    }

    /** The start-page config as the insets handler (ActionDispatcher kind 13) reads it. */
    public final StartPageUiConfig startPageConfig() {
        return getConfig();
    }

    /** Side margin of the ad container and the skip button when no other is set: the config's one padding. */
    public final int getDefaultMargin() {
        return getConfig().onePadding;
    }
}
