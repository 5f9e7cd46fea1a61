/*
 * Stores views looked up by the caller and routes view1 to view4 by kind. Kind 1 fills the splash
 * fields and any other kind fills the language-row fields, so kind 0 or 2 is treated like kind 3.
 */
package app.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class shared by two layouts; kind says which layout filled it. Kind 1 is the splash
 * screen (activity_splash): root, ad container, root layout, status text, version text. Kind 3 is
 * a language row (item_language): root, flag icon, check mark, name label, divider. The fields of
 * the other kind stay null.
 */
public final class SplashActivityBinding implements ViewBinding {
    public final int kind;
    public final Object root;

    // Kind 1: activity_splash
    public final Object adContainer;
    public final Object rootLayout;
    public final Object statusText;
    public final Object versionText;

    // Kind 3: item_language
    public final Object icon;
    public final Object check;
    public final Object label;
    public final Object divider;

    /**
     * Views are stored as passed, in layout order; the caller has already looked them up.
     */
    public SplashActivityBinding(Object root, Object view1, Object view2, Object view3, Object view4, int kind) {
        this.kind = kind;
        this.root = root;
        // Each view goes to exactly one of its two fields and the other stays null, so reading the
        // other kind's fields gives null.
        boolean splash = kind == 1;
        this.adContainer = splash ? view1 : null;
        this.rootLayout = splash ? view2 : null;
        this.statusText = splash ? view3 : null;
        this.versionText = splash ? view4 : null;
        this.icon = splash ? null : view1;
        this.check = splash ? null : view2;
        this.label = splash ? null : view3;
        this.divider = splash ? null : view4;
    }

    @Override
    public final View getRoot() {
        // root is typed Object and cast only here, so a root that is not a View fails when getRoot
        // is called.
        return (View) root;
    }
}
