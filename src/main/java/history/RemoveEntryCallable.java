/*
 * Adapts deleteById to a Callable, so the removal can be passed where a Unit-returning task is
 * expected.
 */
package history;

import java.util.concurrent.Callable;
import kotlin.Unit;

/** Removes one history entry by id when called (run inside a Room transaction). */
public final class RemoveEntryCallable implements Callable<Unit> {
    public final HistoryDao dao;
    public final long id;

    public RemoveEntryCallable(HistoryDao dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Unit call() {
        this.dao.deleteById(this.id);
        // The deleted count is dropped, so an id with no row completes without error.
        return Unit.INSTANCE;
    }
}
