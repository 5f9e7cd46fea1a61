// Stand-in for the changed branch of Compose's Updater.set for a node's composite key hash (inlined
// into every Layout call), under the name the merged code calls.
package compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeKeys {
    private ComposeKeys() {
    }

    /**
     * Remembers hash in the current slot and hands value to the node being composed through
     * setter (ComposeUiNode's SetCompositeKeyHash). Callers check first that the slot differs.
     */
    public static void updateKey(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
