// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package G0;

import java.util.ArrayList;
import java.util.List;

/** A node that delegates to other nodes; C0 registers a delegate so it is attached with this one. */
public class l_2 {
    public final List<Object> delegates = new ArrayList<>();
    /** The density of the layout node this node sits on. */
    public d1.c_2 density = new d1.c_2(1.0f);

    public final Object C0(Object delegate) {
        // Only records the delegate, while Compose's delegate also attaches it when this node is
        // already attached.
        this.delegates.add(delegate);
        return delegate;
    }
}
