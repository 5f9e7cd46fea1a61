/*
 * While enabled, this callback takes the back press, so the dispatcher neither runs callbacks
 * registered before it nor finishes the activity. setEnabled(false) lets back work again.
 */
package app.splash;

import androidx.activity.OnBackPressedCallback;

/**
 * Swallows back presses while a loading screen (splash, language apply, action page load) is
 * busy, so the user cannot leave it half way; kind tells which screen registered it.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;

    /**
     * enabled decides whether it intercepts back presses from the start.
     */
    public BackPressedCallback(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // Nothing happens: the screen leaves on its own once its loading has ended.
    }
}
