// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

import android.os.Bundle;

/** The saved state of a back stack entry, read from its bundle. */
public class EntryState {
    public final Bundle state;

    public EntryState(Bundle state) {
        this.state = state;
    }
}
