// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation.state;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import app.navigation.NavDestination;

/** Back stack and lifecycle owner of a NavController. */
public class NavControllerState {
    public LifecycleOwner owner;
    public final NavLifecycleObserver observer = new NavLifecycleObserver();
    public final List<NavDestination> backStack = new ArrayList<>();

    public List<NavDestination> getBackStack() {
        return backStack;
    }

    /** The top of the back stack, or null when it is empty. */
    public NavDestination getCurrent() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }
}
