// Stand-in for Jetpack Compose runtime internals, under the minified name the merged code calls:
// Updater.set (v), which the served jars keep inline.
package V;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {
    }

    /**
     * Updater.set: on insert, or when value differs from the remembered one, remembers value and
     * applies setter to the node being emitted.
     */
    public static void v(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static f0_2 r(Object value) {
        return new f0_2(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** derivedStateOf(calculation). */
    public static C_2 o(kotlin.jvm.functions.Function0 calculation) {
        return new C_2(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation));
    }
}
