// Stand-in for a Room internal (the insertion adapter of generated DAOs), under the minified name the
// merged code calls.
package V2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/** Inserts entities through the generated statement; f(entity) inserts one row. */
public abstract class b_2 extends EntityInsertionAdapter {
    public b_2(RoomDatabase database) {
        super(database);
    }

    public final void f(Object entity) {
        insert(entity);
    }
}
