// Stand-in for a Kotlin standard library internal, under the minified name the merged code calls:
// kotlin.Unit, whose only value the merged code reads as B.a.
package K8;

import kotlin.Unit;

public final class B {
    /** The only value of kotlin.Unit (Unit.INSTANCE). */
    public static final Unit a = Unit.INSTANCE;

    private B() {
    }
}
