/*
 * A random UUID string, fixed at construction, identifies each session. The ad view is held
 * weakly, so the session never keeps a view alive, and adView.get() can return null even before
 * the session is finished.
 */
package viewability;

import android.view.View;

import app.bindings.MultiLayoutHolder;
import app.preference.ExitAppBinding;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * The one kind of measurement session: it keeps the configuration and context it was created with,
 * a weak reference to the registered ad view, and whether it has started or finished. Once finished
 * it ignores further calls.
 */
public final class AdSessionImpl extends AdSession {
    public final ExitAppBinding configuration;
    public final MultiLayoutHolder context;
    /**
     * Each instance gets its own UUID.
     */
    public final String adSessionId = UUID.randomUUID().toString();
    public WeakReference<View> adView;
    public boolean started;
    public boolean finished;

    public AdSessionImpl(ExitAppBinding configuration, MultiLayoutHolder context) {
        this.configuration = configuration;
        this.context = context;
        // Starts as an empty reference, so adView is never null and b can clear it without a null
        // check.
        this.adView = new WeakReference<>(null);
    }

    /** Registers the view the ad is shown in; a finished session keeps its last view. */
    @Override
    public void c(View view) {
        // A null view is ignored and keeps the previous registration.
        if (this.finished || view == null) {
            return;
        }
        this.adView = new WeakReference<>(view);
    }

    /** Finishes the session and lets the ad view go. */
    @Override
    public void b() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        // adView still holds the cleared reference object, whose get returns null.
        this.adView.clear();
    }

    /** Starts the session; starting twice or after finishing does nothing. */
    @Override
    public void d() {
        // Starting does not require c to have run, so a session can start with no view.
        if (this.started || this.finished) {
            return;
        }
        this.started = true;
    }
}
