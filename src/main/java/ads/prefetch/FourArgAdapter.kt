/*
 * Serves several four-argument callbacks through one Function4. The kind fixed at construction
 * picks the branch, target is the object that branch works on, and each argument is cast to the
 * type that branch expects. Branch 0 guards a composable lambda with change-flag skipping, branch
 * 1 resolves a Typeface, branch 2 sets view dimensions and any other kind builds an SQLiteCursor.
 */
package ads.prefetch

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import android.view.ViewStructure
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// Several four-argument lambdas share this class; kind selects which body runs.
class FourArgAdapter(
    val target: Any,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? = when (kind) {
        0 -> {
            val scope = arg1 as G.d_2?
            (arg2 as Number).toInt()
            val composer = arg3 as Composer
            var changed = (arg4 as Number).toInt()
            // When the low flag bits of changed are clear, the scope's state is added to them: 4
            // if the composer reports it changed, 2 if not.
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            // The body is skipped and the group is skipped to its end when nothing relevant changed.
            if (changed and 0x83 != 130 || !composer.skipping) {
                (target as ComposableLambda).invoke(scope, composer, changed and 0xe)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val family = arg1 as V0.q_2?
            val variant = arg2 as V0.l_2?
            val weight = (arg3 as V0.j).a
            val slant = (arg4 as V0.k).a
            val fontSpec = target as Z0.c_2
            val loadedFont = (fontSpec.g as V0.f_2).b(family, variant, weight, slant)
            // A result that is not V0.t_2 is combined with the current fontSpec.l into a new entry
            // that replaces it, and that entry's f is returned as the Typeface.
            if (loadedFont !is V0.t_2) {
                val entry = b6.c_2(loadedFont, fontSpec.l)
                fontSpec.l = entry
                entry.f as Typeface
            } else {
                loadedFont.b as Typeface
            }
        }
        2 -> {
            val left = (arg1 as Number).toInt()
            val top = (arg2 as Number).toInt()
            val right = (arg3 as Number).toInt()
            val bottom = (arg4 as Number).toInt()
            (target as ViewStructure).setDimens(left, top, 0, 0, right - left, bottom - top)
            Unit
        }
        else -> {
            val database =
                (arg1 as SQLiteDatabase?)
            val driver =
                (arg2 as SQLiteCursorDriver?)
            val editTable =
                (arg3 as String?)
            val query =
                (arg4 as SQLiteQuery?)
            (target as x2.e_2).b(y2.h_2(query!!))
            SQLiteCursor(driver, editTable, query)
        }
    }
}
