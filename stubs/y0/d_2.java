// Stand-in for a Room internal (its cursor helpers), under the minified name the merged code calls.
package y0;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Cursor helpers of the generated DAOs. */
public final class d_2 {
    private d_2() {
    }

    /** The index of the named column; throws IllegalArgumentException when the cursor lacks it. */
    public static int d0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
