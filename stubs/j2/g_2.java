// Stand-in for Navigation's NavController as the merged code calls it, under the minified name: the
// served jar keeps these members private.
package j2;

import android.os.Bundle;

import g2.k;

import java.util.ArrayList;
import java.util.List;

/**
 * A controller's back stack. a(destination, arguments, entry, restoredEntries) adds an entry for
 * the destination: first the entries restored above it (those not on the stack yet), then the
 * entry itself, unless it is already the top one.
 */
public class g_2 {
    public final List<k> backQueue = new ArrayList<>();

    public void a(Object destination, Bundle arguments, k entry, List restoredEntries) {
        synchronized (this.backQueue) {
            for (Object restored : restoredEntries) {
                if (restored != entry && !this.backQueue.contains(restored)) {
                    this.backQueue.add((k) restored);
                }
            }
            if (this.backQueue.isEmpty() || this.backQueue.get(this.backQueue.size() - 1) != entry) {
                this.backQueue.add(entry);
            }
        }
    }
}
