// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation;

import app.navigation.state.NavControllerState;

/** Owns the back stack state. */
public class NavController {
    public final NavControllerState state = new NavControllerState();
}
