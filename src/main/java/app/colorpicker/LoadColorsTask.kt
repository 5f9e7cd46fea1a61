/*
 * Keeps the dialog's palette in step with the repository's color history. It fills the palette
 * with the first history read and with each later emission, and cancels a fill still running when
 * a newer list arrives.
 */
package app.colorpicker

import android.content.SharedPreferences
import com.norravo.common.osview.color_dialog.OsColorDialog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun loadColors(dialog: OsColorDialog) {
    val repository = dialog.repository
    callbackFlow {
        trySend(repository.getHistory())
        // re-emits the colors whenever the stored preferences change
        val listener = HistoryPrefsListener(this, repository)
        (repository.second as SharedPreferences).registerOnSharedPreferenceChangeListener(listener)
        // awaitClose suspends until collection is cancelled; unregistering here stops the listener
        // from sending into a closed flow.
        awaitClose {
            (repository.second as SharedPreferences).unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.collectLatest { PalettePopulater(dialog, null).invoke(it, null) }
}
