// Stand-in for Compose runtime's Updater.set (its JVM name is mangled, so Java cannot call it), under
// the name the merged code calls.
package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ComposerKt {
    private ComposerKt() {
    }

    /**
     * Updater.set: hands value to the node being composed through setter when the node is new or
     * the value differs from the one remembered in the slot table; otherwise does nothing.
     */
    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
