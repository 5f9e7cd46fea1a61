// Stand-in for a Compose Animation internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package w;

import kotlin.jvm.functions.Function1;

/**
 * The slide offset for a full width: kind 0 slides towards the left edge (negative), kind 1 towards
 * the right (positive).
 */
public class m_2 implements Function1 {
    public final n_2 scope;
    public final h_2 direction;
    public final int kind;

    public m_2(n_2 scope, h_2 direction, int kind) {
        this.scope = scope;
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullWidth) {
        // Ignores scope and direction; Compose reads the layout direction for Start and End.
        int width = ((Number) fullWidth).intValue();
        return Integer.valueOf(this.kind == 0 ? -width : width);
    }
}
