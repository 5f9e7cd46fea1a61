/*
 * Back-press callback whose behaviour depends on kind, which is fixed at construction. Kind 0
 * closes a language screen, kind 1 steps a start-page pager back or closes the screen, kind 2
 * passes the press to a function, kind 3 delegates to the activity, and any other kind pops a
 * navigation stack. The constructor that is used sets both kind and target. handleOnBackPressed
 * casts target back to the type its kind expects, so a kind paired with the wrong target fails
 * with ClassCastException.
 */
package app.language.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.OnBackPressedCallback;

import com.elsanor.controlcenter.phone.ios.screen.activity.BasesActivity;
import com.lanrivio.base.startpage.language.BaseLanguageActivity;
import com.lanrivio.base.startpage.startpage.BaseStartPageActivity;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;



import app.bindings.LanguageBinding;

import databinding.StartPageBinding;
import binding.IncludedToolbarBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressHandler extends OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed. Kinds 0, 1 and 3 expect an activity target, 2
     * expects a function, and 4 or any other value expects a NavController.
     */
    public final int kind;
    public final Object target;

    /**
     * The callback starts enabled. kind must be 0, 1 or 3 and must match the activity's class,
     * because the switch casts target to BaseLanguageActivity, BaseStartPageActivity or
     * BasesActivity respectively.
     */
    public BackPressHandler(AppCompatActivity appCompatActivity, int kind) {
        super(true);
        this.kind = kind;

        this.target = appCompatActivity;
    }

    public BackPressHandler(NavController navigationHost) {
        // Starts disabled, so under OnBackPressedCallback rules it receives no presses until
        // setEnabled(true) is called. Kind 4 is routed to the default branch.
        super(false);
        this.kind = 4;

        this.target = navigationHost;
    }

    /**
     * Starts enabled. On each press the function receives this callback as its argument, so it can
     * change the callback's state.
     */
    public BackPressHandler(Function1 clickFunction) {
        super(true);
        this.kind = 2;
        this.target = (Lambda) clickFunction;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0: {
                BaseLanguageActivity activity = (BaseLanguageActivity) target;
                LanguageBinding binding = activity.binding;
                // binding is a lateinit property: the intrinsic throws if it is unset, and the
                // following throw null is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                FrameLayout loadingView = (FrameLayout) binding.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");

                // 0 is View.VISIBLE. The press is consumed and nothing happens while the loading
                // overlay or the included toolbar is visible; the activity finishes only when both
                // are hidden.
                if (loadingView.getVisibility() != 0) {
                    LanguageBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = ((IncludedToolbarBinding) binding2.includedToolbar).root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                    if (root.getVisibility() != 0) {

                        activity.finish();
                    }
                }
                break;
            }
            case 1: {
                BaseStartPageActivity activity = (BaseStartPageActivity) target;
                StartPageBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View loadingView = binding.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");

                // Same guard as kind 0: the press is ignored while the loading view or the
                // included layout is visible.
                if (loadingView.getVisibility() != 0) {
                    StartPageBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = (ConstraintLayout) binding2.includedLayout.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                    if (root.getVisibility() != 0) {
                        StartPageBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // On the first page the screen closes. Otherwise the pager moves back one
                        // page, for example from item 2 to item 1.
                        if (binding3.viewPager.getCurrentItem() == 0) {

                            activity.finish();
                        } else {
                            StartPageBinding binding4 = activity.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewPager2 viewPager2 = binding4.viewPager;

                            viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                        }
                    }
                }
                break;
            }
            case 2:
                ((Function1) (Lambda) target).invoke(this);
                break;
            case 3:
                ((BasesActivity) target).onHandleOnBackPressed();
                break;
            default: {
                NavController backStack = (NavController) target;
                // With no current entry nothing is popped. The getter is called twice, so
                // checkNotNull re-asserts the second result.
                if (backStack.getCurrentBackStackEntry() != null) {
                    NavBackStackEntry currentEntry = backStack.getCurrentBackStackEntry();
                    Intrinsics.checkNotNull(currentEntry);

                    // Pops inclusively back to the current destination; popBackStack notifies the
                    // listeners only if something was popped.
                    backStack.popBackStack(currentEntry.getDestination().getId(), true, false);
                }
                break;
            }
        }
    }
}
