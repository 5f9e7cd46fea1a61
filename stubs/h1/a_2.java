// Stand-in for a Jetpack Compose runtime internal, under the minified name the merged code calls: the
// changed branch of Updater.set for a node's composite key hash.
package h1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    /** Remembers hash and applies setter with value to the node being emitted. */
    public static void s(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** String concatenation helper: the prefix followed by the decimal value. */
    public static String j(int value, String prefix) {
        return prefix + value;
    }

    /** Arithmetic helper: (a - b) * c + d, the linear interpolation step (a end, b and d start, c fraction). */
    public static float b(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
