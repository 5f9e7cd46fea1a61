// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: the
// Composer companion, whose marker for a never-filled slot the merged code reads as k.a.
package V;

import androidx.compose.runtime.Composer;

public final class k {
    /** The value rememberedValue() returns for a slot never written (Composer.Companion.getEmpty()). */
    public static final Object a = Composer.Companion.getEmpty();

    private k() {
    }
}
