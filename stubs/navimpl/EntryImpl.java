// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navimpl;

import android.os.Bundle;

/** The state of a back stack entry; getArguments gives its arguments. */
public class EntryImpl {
    private final Bundle arguments;

    public EntryImpl(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return this.arguments;
    }
}
