/*
 * Reacts to each draw pass of a view by posting a ViewDrawTask, which carries this listener, to
 * the UI thread.
 */
package app.requests;

import android.view.View;
import android.view.ViewTreeObserver;

import tasks.ViewDrawTask;

import com.bumptech.glide.util.Util;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final SupportFragmentHook owner;
    public final View view;

    public ViewDrawListener(SupportFragmentHook owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        // A new task is built and posted for every draw, so the work runs after the draw callback
        // returns and not inside it.
        ViewDrawTask task = new ViewDrawTask(22, this, this, false);
        Util.postOnUiThread(task);
    }
}
