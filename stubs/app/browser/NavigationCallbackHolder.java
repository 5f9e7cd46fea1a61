// Stand-in for an AndroidX Browser (Custom Tabs) internal: the callback stub a Custom Tabs client hands
// to the browser, which passes each navigation event on to the app's callback. No served jar has it
// under this name (and androidx.browser is not on the class path).
package app.browser;

import android.os.Bundle;

/** Holds the app's navigation callback; events from the browser are posted to it on the main thread. */
public class NavigationCallbackHolder {
    /** The app's side: told of each navigation event with its extras. */
    public interface NavigationCallback {
        void onNavigationEvent(int navigationEvent, Bundle extras);
    }

    /**
     * Nothing here relays browser events to it, unlike the Custom Tabs client's wrapper.
     */
    public final NavigationCallback callback;

    public NavigationCallbackHolder(NavigationCallback callback) {
        this.callback = callback;
    }
}
