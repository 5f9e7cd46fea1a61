// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package V;

import kotlin.jvm.functions.Function1;

/** A lambda wrapped with the mask of the arguments it leaves at their defaults. */
public class U_2 {
    public final Function1 block;
    public final int mask;

    public U_2(Function1 block, int mask) {
        this.block = block;
        this.mask = mask;
    }
}
