package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.preference.RateBinding;

import com.google.android.material.tabs.TabLayout;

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
}
