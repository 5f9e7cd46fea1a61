// Stand-in for Room's cursor helper (CursorUtil.getColumnIndexOrThrow), under the name the merged code calls.
package dbutil;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class CursorColumns {
    private CursorColumns() {
    }

    /** Index of the named column; throws when the cursor has no such column. */
    public static int columnIndexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
