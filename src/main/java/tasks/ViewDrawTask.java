/*
 * Removes a draw listener from its view's tree observer when run. kind, owner and flag are stored,
 * but run reads only payload, cast to ViewDrawListener.
 */
package tasks;

import android.view.ViewTreeObserver;

import app.requests.ViewDrawListener;

/**
 * Main-thread work posted from a draw callback. Kind 22: the first frame of the listener's view has
 * been drawn, so the draw listener (payload) is taken off the view's tree observer; later frames
 * are not watched. flag is kept as the caller passes it.
 */
public final class ViewDrawTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final boolean flag;

    public ViewDrawTask(int kind, Object owner, Object payload, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ViewDrawListener listener = (ViewDrawListener) this.payload;
        // The observer is fetched now, because a view's observer can change after the listener was
        // added. ViewTreeObserver forbids removing a draw listener from inside onDraw.
        ViewTreeObserver observer = listener.view.getViewTreeObserver();
        // A dead observer has already dropped its listeners.
        if (observer.isAlive()) {
            observer.removeOnDrawListener(listener);
        }
    }
}
