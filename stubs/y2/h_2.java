// Stand-in for a Room/SQLite framework internal, under the minified name the merged code calls:
// the served jar has it only under its own names.
package y2;

import android.database.sqlite.SQLiteProgram;

/** A compiled statement that arguments are bound to: a is the platform program. */
public class h_2 {
    public final SQLiteProgram a;

    public h_2(SQLiteProgram program) {
        this.a = program;
    }
}
