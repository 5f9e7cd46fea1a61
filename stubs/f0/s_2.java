// Stand-in for a Jetpack Compose runtime internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package f0;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The current thread's snapshot, for reading state without read observation: c takes it, d enters a
 * non-observable snapshot of it, f restores it with its read observer.
 */
public final class s_2 {
    public final Snapshot a;

    private s_2(Snapshot snapshot) {
        this.a = snapshot;
    }

    public static s_2 c() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new s_2(snapshot);
    }

    public Function1<Object, Unit> e() {
        return this.a.getReadObserver();
    }

    public static Snapshot d(s_2 current) {
        return Snapshot.Companion.makeCurrentNonObservable(current == null ? null : current.a);
    }

    public static void f(s_2 previous, Snapshot nonObservable, Function1<Object, Unit> observer) {
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.a, nonObservable, observer);
    }
}
