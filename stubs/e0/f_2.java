// Stand-in for a Navigation Compose internal (the dispose result of a dialog entry's effect), under
// the minified name the merged code calls: the served jars have it only under their own names.
package e0;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import g2.k;

/**
 * What runs when a shown entry's effect leaves the composition: the entry is taken out of the list
 * of entries still to dispose (kind 1). navigator is the navigator that showed it.
 */
public class f_2 implements DisposableEffectResult {
    public final h2.p_2 navigator;
    public final k entry;
    public final SnapshotStateList entries;
    public final int kind;

    public f_2(h2.p_2 navigator, k entry, SnapshotStateList entries, int kind) {
        this.navigator = navigator;
        this.entry = entry;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // Navigation Compose also calls the navigator's onTransitionComplete here first; this stub
        // only removes the entry.
        this.entries.remove(this.entry);
    }
}
