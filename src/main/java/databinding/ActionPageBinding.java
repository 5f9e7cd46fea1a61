/*
 * Holds the views of either of two layouts in one type. Each constructor stores the views it is
 * given and fills the alias fields with the same objects. It sets every field of the other layout
 * to null. Code reading a field must check kind first, because a field of the other layout is
 * null, not absent. Views are typed Object, so callers cast them to the classes they expect.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class shared by two layouts; kind says which constructor filled it and the fields
 * of the other layout stay null.
 * Kind 0 is the action page (action_page): icon, skip and action buttons, description, fragment
 * container, skip layout and title. Some callers use other names for the same views:
 * loadingContainer is skipLayout (the overlay shown while preloading), bottomView is actionButton,
 * contentView is descriptionView.
 * Kind 3 is the background image list (fragment_background_image): banner frame, error layout,
 * list, the gallery and load-again texts (in the error layout) and the loading bar. The load-state
 * collector names them after their roles: recycleBackground is recyclerView, llDisconnected is
 * linearLayout (shown when there is nothing to list) and viewProgress is viewBelow (shown while
 * loading).
 */
public final class ActionPageBinding implements ViewBinding {
    /**
     * Always 0 from the first constructor; the second stores whatever it is given, so 3 holds only
     * when the caller passes 3.
     */
    public final int kind;
    /**
     * Typed Object but cast to View by getRoot, which throws ClassCastException if it holds
     * anything else.
     */
    public final Object root;

    // Kind 0: action_page
    public final Object iconView;
    public final Object skipButton;
    public final Object actionButton;
    /**
     * The same object as actionButton, not a second view: a change made through one name is seen
     * through the other.
     */
    public final Object bottomView;
    public final Object descriptionView;
    /**
     * The same object as descriptionView.
     */
    public final Object contentView;
    public final Object frameContainer;
    public final Object skipLayout;
    /**
     * The same object as skipLayout.
     */
    public final Object loadingContainer;
    public final Object titleView;

    // Kind 3: fragment_background_image
    public final Object frameLayout;
    public final Object linearLayout;
    public final Object recyclerView;
    public final Object firstText;
    public final Object secondText;
    public final Object viewBelow;
    /**
     * The same object as recyclerView; both are set from one argument in the second constructor.
     */
    public final Object recycleBackground;
    /**
     * The same object as linearLayout.
     */
    public final Object llDisconnected;
    /**
     * The same object as viewBelow.
     */
    public final Object viewProgress;

    /**
     * Action page; views are stored as passed, the caller has already looked them up.
     */
    public ActionPageBinding(Object root, Object iconView, Object skipButton, Object actionButton, Object descriptionView,
                             Object frameContainer, Object skipLayout, Object titleView) {
        this.kind = 0;
        this.root = root;
        this.iconView = iconView;
        this.skipButton = skipButton;
        this.actionButton = actionButton;
        // Each alias is assigned from the same argument as its partner, so each pair always holds
        // one view.
        this.bottomView = actionButton;
        this.descriptionView = descriptionView;
        this.contentView = descriptionView;
        this.frameContainer = frameContainer;
        this.skipLayout = skipLayout;
        this.loadingContainer = skipLayout;
        this.titleView = titleView;
        // Final fields must be assigned in every constructor, so every field of the other layout
        // is set to null here.
        this.frameLayout = null;
        this.linearLayout = null;
        this.recyclerView = null;
        this.firstText = null;
        this.secondText = null;
        this.viewBelow = null;
        this.recycleBackground = null;
        this.llDisconnected = null;
        this.viewProgress = null;
    }

    /**
     * Background image list; views are stored as passed and kind as given (3).
     */
    public ActionPageBinding(Object root, Object frameLayout, Object linearLayout, Object recyclerView, Object firstText,
                             Object secondText, Object viewBelow, int kind) {
        // kind comes from the argument, unlike in the first constructor, so any value can be
        // stored here.
        this.kind = kind;
        this.root = root;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.viewBelow = viewBelow;
        this.recycleBackground = recyclerView;
        this.llDisconnected = linearLayout;
        this.viewProgress = viewBelow;
        // The action page fields stay null in this form.
        this.iconView = null;
        this.skipButton = null;
        this.actionButton = null;
        this.bottomView = null;
        this.descriptionView = null;
        this.contentView = null;
        this.frameContainer = null;
        this.skipLayout = null;
        this.loadingContainer = null;
        this.titleView = null;
    }

    @Override
    public final View getRoot() {
        // The cast is unchecked at compile time; it returns the root object the binding was
        // constructed with.
        return (View) root;
    }
}
