// Stand-in for a Lifecycle internal, under the name the merged code calls: no served jar has it
// under this name.
package extras;

import android.os.Bundle;

/** The extras a view model is created with: the default arguments of its owner. */
public class ViewModelExtras {
    public final Bundle defaultArgs;

    public ViewModelExtras(Bundle defaultArgs) {
        this.defaultArgs = defaultArgs;
    }
}
