// Stand-in for a Jetpack Compose internal (AndroidComposeViewAccessibilityDelegateCompat's semantics check),
// under the name the merged code calls: the served class keeps these members private.
package platform;

/** Accessibility delegate of a compose host view; checks the semantics tree for changes after layout. */
public class ComposeAccessibilityDelegate {
    /** Receives the semantics changes found. */
    public interface SemanticsChangeListener {
        void onSemanticsChanged();
    }

    public final ComposeHostView view;
    public boolean checkingForSemanticsChanges;
    public SemanticsChangeListener listener;

    public ComposeAccessibilityDelegate(ComposeHostView view) {
        this.view = view;
    }

    /** Reports a possible semantics change to the listener and the accessibility framework. */
    public void checkForSemanticsChanges() {
        // Always notifies, with no tree compared, unlike Compose, which sends events only for
        // changes found.
        if (this.listener != null) {
            this.listener.onSemanticsChanged();
        }
        this.view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
}
