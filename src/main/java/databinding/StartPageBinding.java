/*
 * Binds the start page layout by checking each required view in a fixed order and failing on the
 * first one absent, then builds a holder from the views it found. inflate creates the layout
 * without a parent and delegates to bind, so both paths share the same checks. The included layout
 * is bound in turn through RateBinding.bind, and the optional dots indicator is looked up last
 * with no check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.preference.RateBinding;

import com.elsanor.controlcenter.phone.ios.R;
import com.google.android.material.tabs.TabLayout;

import app.preference.UiHelper;

/**
 * View binding of the start page: the pager of intro pages with its next/skip buttons, tabs, ad
 * container, the waiting overlay (loadingView) and the included load-action-page layout
 * (includedLayout, the layout LoadActionPageActivity binds with RateBinding). viewPager and pager
 * are the same view.
 */
public final class StartPageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final RateBinding includedLayout;
    public final FrameLayout loadingView;
    public final AppCompatTextView nextButton;
    public final AppCompatTextView skipButton;
    public final FrameLayout tabContainer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ViewPager2 pager;

    /**
     * Views are stored as passed; the caller has already looked them up.
     */
    public StartPageBinding(ConstraintLayout root, FrameLayout adContainer, RateBinding includedLayout, FrameLayout loadingView,
                            AppCompatTextView nextButton, AppCompatTextView skipButton, FrameLayout tabContainer,
                            TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.adContainer = adContainer;
        this.includedLayout = includedLayout;
        this.loadingView = loadingView;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pager = viewPager;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflated with no parent; bind receives the layout root directly.
     */
    public static StartPageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_start_page, null, false));
    }

    /**
     * Looks up each view in turn; the first one missing is named in the exception.
     */
    public static StartPageBinding bind(View rootView) {
        // missingId is updated before each lookup, so when a check fails it still holds the id
        // just searched and the exception names exactly that view.
        int missingId = R.id.ad_container;
        // Each found view is cast to its expected class before the null check, so a view of
        // another type throws ClassCastException instead of reaching the missing-view error.
        FrameLayout adContainer = (FrameLayout) UiHelper.findChildViewById(missingId, rootView);
        if (adContainer != null) {
            missingId = R.id.included_layout;
            View includedView = UiHelper.findChildViewById(missingId, rootView);
            if (includedView != null) {
                // The included view is bound before the remaining views are checked, so any
                // exception from RateBinding.bind surfaces before a later missing view would be
                // reported.
                RateBinding includedLayout = RateBinding.bind(includedView);
                missingId = R.id.loading_view;
                FrameLayout loadingView = (FrameLayout) UiHelper.findChildViewById(missingId, rootView);
                if (loadingView != null) {
                    missingId = R.id.next_button;
                    AppCompatTextView nextButton = (AppCompatTextView) UiHelper.findChildViewById(missingId, rootView);
                    if (nextButton != null) {
                        missingId = R.id.skip_button;
                        AppCompatTextView skipButton = (AppCompatTextView) UiHelper.findChildViewById(missingId, rootView);
                        if (skipButton != null) {
                            missingId = R.id.tab_container;
                            FrameLayout tabContainer = (FrameLayout) UiHelper.findChildViewById(missingId, rootView);
                            if (tabContainer != null) {
                                missingId = R.id.tab_layout;
                                TabLayout tabLayout = (TabLayout) UiHelper.findChildViewById(missingId, rootView);
                                if (tabLayout != null) {
                                    missingId = R.id.view_pager;
                                    ViewPager2 viewPager = (ViewPager2) UiHelper.findChildViewById(missingId, rootView);
                                    if (viewPager != null) {
                                        // The root cast requires the layout's top element to be a
                                        // ConstraintLayout.
                                        StartPageBinding binding = new StartPageBinding((ConstraintLayout) rootView, adContainer, includedLayout,
                                                loadingView, nextButton, skipButton, tabContainer, tabLayout, viewPager);
                                        // Plain findViewById with no check: the field is null in a
                                        // layout without that id, and bind still succeeds.
                                        binding.dotsIndicator = rootView.findViewById(R.id.dots_indicator);
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its
        // package:type/name form, so a missing skip button is reported by its skip_button resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Views of the start page variant with a dots indicator and a page header; null in layouts
     * without them.
     */
    public com.lanrivio.base.startpage.startpage.dotsindicator.SimpleDotsIndicator dotsIndicator;
    public View pageHeader;
}
