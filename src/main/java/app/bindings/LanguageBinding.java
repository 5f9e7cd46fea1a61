/*
 * Binds the language page with a strict lookup. bind finds each required view under the root,
 * throws naming the first id it cannot find, and otherwise builds the binding. inflate creates
 * activity_language, attaches it when asked, and calls bind. The constructor copies each view into
 * every field that aliases it, so eleven constructor arguments fill twenty fields.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.preference.UiHelper;

import binding.IncludedToolbarBinding;

import com.elsanor.controlcenter.phone.ios.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the language page (activity_language). The callers reach the same views under
 * several names, so those fields are aliases of one view: titleText/titleView,
 * leftLanguageButton/fullButton/bottomText (the done button below the list),
 * rightLanguageButton/splitButton (the done button at the top), recyclerView/languageList,
 * adContainer/nativeContainer, frameLayout/loadingView (the waiting overlay) and
 * toolbarBinding/includedToolbar/toolbar (the included apply-language overlay).
 */
public final class LanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView titleView;
    public final AppCompatTextView rightLanguageButton;
    public final AppCompatTextView splitButton;
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final RecyclerView languageList;
    public final AppCompatTextView leftLanguageButton;
    public final AppCompatTextView fullButton;
    public final AppCompatTextView bottomText;
    public final LinearLayout contentContainer;
    public final FrameLayout adContainer;
    public final FrameLayout nativeContainer;
    public final FrameLayout frameLayout;
    public final FrameLayout loadingView;
    public final IncludedToolbarBinding toolbarBinding;
    public final IncludedToolbarBinding includedToolbar;
    public final IncludedToolbarBinding toolbar;

    /**
     * Takes views already found and checks none of them, so nulls passed here end up in the
     * fields; only the path through bind ensures every view is present.
     */
    public LanguageBinding(ConstraintLayout root, AppCompatImageView backButton, AppCompatTextView titleText,
                           AppCompatTextView rightLanguageButton, MaterialCardView cardView, RecyclerView recyclerView,
                           AppCompatTextView leftLanguageButton, LinearLayout contentContainer, FrameLayout adContainer,
                           FrameLayout frameLayout, IncludedToolbarBinding toolbarBinding) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        // Aliases hold the same reference, so e.g. titleText == titleView is true, and changing
        // the text through one name shows under both.
        this.titleView = titleText;
        this.rightLanguageButton = rightLanguageButton;
        this.splitButton = rightLanguageButton;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.languageList = recyclerView;
        this.leftLanguageButton = leftLanguageButton;
        this.fullButton = leftLanguageButton;
        this.bottomText = leftLanguageButton;
        this.contentContainer = contentContainer;
        this.adContainer = adContainer;
        this.nativeContainer = adContainer;
        this.frameLayout = frameLayout;
        this.loadingView = frameLayout;
        this.toolbarBinding = toolbarBinding;
        this.includedToolbar = toolbarBinding;
        this.toolbar = toolbarBinding;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are dropped and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent goes to inflate only so the root gets layout params suited to it. Attaching
        // is done separately so that view is the inflated root, since inflating with attach true
        // would return the parent instead.
        View view = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each view in turn; the first one missing is named in the exception.
     */
    public static LanguageBinding bind(View rootView) {
        // missingId is always set to the id about to be looked up, so whichever lookup returns
        // null, the nested ifs fall through to the throw with that id. Example: if card_view is
        // absent, adContainer and back_button are found, missingId holds card_view, and no later
        // view is looked up.
        int missingId = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) UiHelper.findChildViewById(missingId, rootView);
        if (adContainer != null) {
            missingId = R.id.back_button;
            AppCompatImageView backButton = (AppCompatImageView) UiHelper.findChildViewById(missingId, rootView);
            if (backButton != null) {
                missingId = R.id.card_view;
                MaterialCardView cardView = (MaterialCardView) UiHelper.findChildViewById(missingId, rootView);
                if (cardView != null) {
                    missingId = R.id.content_container;
                    LinearLayout contentContainer = (LinearLayout) UiHelper.findChildViewById(missingId, rootView);
                    if (contentContainer != null) {
                        missingId = R.id.included_toolbar;
                        // The include's root is read as a plain View, since
                        // IncludedToolbarBinding.bind takes the view and builds its own binding
                        // from it.
                        View toolbarView = UiHelper.findChildViewById(missingId, rootView);
                        if (toolbarView != null) {
                            // The toolbar binding is built right after its root is found, before
                            // the rest of this layout's ids are checked. If a later view is
                            // missing, it is discarded along with everything else.
                            IncludedToolbarBinding toolbarBinding = IncludedToolbarBinding.bind(toolbarView);
                            missingId = R.id.left_language_button;
                            AppCompatTextView leftButton = (AppCompatTextView) UiHelper.findChildViewById(missingId, rootView);
                            if (leftButton != null) {
                                missingId = R.id.loading_view;
                                FrameLayout loadingView = (FrameLayout) UiHelper.findChildViewById(missingId, rootView);
                                if (loadingView != null) {
                                    missingId = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) UiHelper.findChildViewById(missingId, rootView);
                                    if (recyclerView != null) {
                                        missingId = R.id.right_language_button;
                                        AppCompatTextView rightButton = (AppCompatTextView) UiHelper.findChildViewById(missingId, rootView);
                                        if (rightButton != null) {
                                            missingId = R.id.title_text;
                                            AppCompatTextView titleText = (AppCompatTextView) UiHelper.findChildViewById(missingId, rootView);
                                            if (titleText != null) {
                                                // The root is cast without a check, so a root that
                                                // is not a ConstraintLayout fails here with
                                                // ClassCastException even though every lookup
                                                // succeeded.
                                                return new LanguageBinding((ConstraintLayout) rootView, backButton, titleText, rightButton,
                                                        cardView, recyclerView, leftButton, contentContainer, adContainer, loadingView,
                                                        toolbarBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown explicitly as NullPointerException. getResourceName turns the int id into its
        // package:type/entry name, so the message names the view by its layout id rather than a
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
