// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package viewmodel;

import androidx.compose.runtime.DisposableEffectResult;

import session.Session;
import session.SessionHandle;
import session.SessionListener;

/**
 * The dispose step of a session effect; kind 7 drops a child session, kind 8 releases a handle and
 * kind 9 drops a listener.
 */
public final class CalculatorViewModel implements DisposableEffectResult {
    public final int kind;
    public final Session session;
    public final Object item;

    public CalculatorViewModel(int kind, Session session, Object item) {
        this.kind = kind;
        this.session = session;
        this.item = item;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 7:
                session.childSessions.remove(item);
                return;
            case 8:
                ((SessionHandle) item).release();
                return;
            case 9:
                session.listeners.remove((SessionListener) item);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
