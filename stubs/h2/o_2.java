// Stand-in for Navigation Compose's DialogNavigator.Destination as the merged code calls it, under the
// minified name: the served jar has it only under its own names.
package h2;

import kotlin.jvm.functions.Function3;

/** A dialog destination: content draws it for a back stack entry (entry, composer, changed). */
public class o_2 {
    public final Function3 content;

    public o_2(Function3 content) {
        this.content = content;
    }
}
