/*
 * Fixes a row's model, callback and position when the action is built, so a click reports those
 * values however the row's content changes afterwards.
 */
package app.runtime;

import android.view.View;

import app.appearance.AppearanceModel;
import app.callbacks.AppearanceClickCallback;

import callbacks.ViewCallback;

/**
 * Click on an appearance row: passes the row's model and position to the callback.
 */
public final class AppearanceClickAction implements ViewCallback {
    public final AppearanceModel model;
    public final AppearanceClickCallback callback;
    public final int position;

    public AppearanceClickAction(AppearanceModel model, AppearanceClickCallback callback, int position) {
        this.model = model;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void invoke(View view) {
        // The clicked view is ignored; the callback gets only the captured model and position.
        this.callback.invoke(this.model, this.position);
    }
}
