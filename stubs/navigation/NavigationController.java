// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

import android.content.Context;

/** A navigation controller: its context, its state (impl) and whether a deep link was handled. */
public class NavigationController {
    public final Context context;
    public final navimpl.ControllerImpl impl = new navimpl.ControllerImpl();
    public boolean deepLinkHandled;

    public NavigationController(Context context) {
        this.context = context;
    }
}
