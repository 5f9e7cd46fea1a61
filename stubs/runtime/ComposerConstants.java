// Stand-in for Compose runtime's Composer.Empty (the marker of a slot never filled), under the name
// the merged code calls.
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerConstants {
    /** The value rememberedValue() returns for a slot that was never written. */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
