/*
 * Holds the views of the custom control screen: a header, icon, panel, pager container, vertical
 * page indicator and vertical view pager, plus a nested binding built around the top bar view.
 * inflate creates the whole tree in one call, and getRoot returns its root ConstraintLayout.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.controlcenter.custom.VerticalPageIndicator;
import com.elsanor.controlcenter.phone.ios.controlcenter.custom.VerticalViewPager;

public final class PagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout header;
    public final AppCompatImageView icon;
    public final ConstraintLayout panel;
    public final FrameLayout pagerContainer;
    public final VerticalPageIndicator pageIndicator;
    public final VerticalViewPager viewPager;
    public final CustomControlTopBarBinding innerBinding;

    public PagerBinding(ConstraintLayout root, FrameLayout header, AppCompatImageView icon, ConstraintLayout panel,
             FrameLayout pagerContainer, VerticalPageIndicator pageIndicator, VerticalViewPager viewPager, CustomControlTopBarBinding holder) {
        this.root = root;
        this.header = header;
        this.icon = icon;
        this.panel = panel;
        this.pagerContainer = pagerContainer;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
        this.innerBinding = holder;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates the customize controls screen (layout activity_custom_control) with no parent; the
     * top bar is the layout's included top_bar.
     */
    public static PagerBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into layout params;
        // the container the view is later added to supplies them.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_custom_control, null, false);
        // findViewById results are not checked, so a missing id leaves that field null instead of
        // failing here. Each cast target is inferred from the constructor parameter.
        return new PagerBinding(root, root.findViewById(R.id.header), root.findViewById(R.id.icon), root.findViewById(R.id.panel),
                root.findViewById(R.id.pager_container), root.findViewById(R.id.page_indicator), root.findViewById(R.id.view_pager),
                new CustomControlTopBarBinding(root.findViewById(R.id.top_bar)));
    }
}
