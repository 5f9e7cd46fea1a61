// Stand-in for a Room/SQLite framework internal, under the minified name the merged code calls:
// the served jar has it only under its own names.
package x2;

/** A query with its arguments; b binds them, in order, to the statement. */
public class e_2 {
    public final String sql;
    public final Object[] arguments;

    public e_2(String sql, Object[] arguments) {
        this.sql = sql;
        this.arguments = arguments;
    }

    public void b(y2.h_2 statement) {
        if (this.arguments == null) {
            return;
        }
        for (int index = 0; index < this.arguments.length; index++) {
            Object value = this.arguments[index];
            int position = index + 1;
            if (value == null) {
                statement.a.bindNull(position);
            } else if (value instanceof byte[]) {
                statement.a.bindBlob(position, (byte[]) value);
            } else if (value instanceof Float || value instanceof Double) {
                statement.a.bindDouble(position, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.a.bindLong(position, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                statement.a.bindLong(position, ((Boolean) value) ? 1 : 0);
            } else {
                // Any other Number binds as a long and any other object as its toString;
                // AndroidX's SimpleSQLiteQuery throws IllegalArgumentException for such types.
                statement.a.bindString(position, value.toString());
            }
        }
    }
}
