package app.colorpicker

import android.content.SharedPreferences
import com.norravo.common.osview.color_dialog.OsColorDialog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest

private suspend fun loadColors(dialog: OsColorDialog) {
    val repository = dialog.repository
    callbackFlow {
        // Sends the current colors once before listening, so collectors get a value without
        // waiting for a change.
        trySend(repository.getSavedColors())
        // re-emits the colors whenever the stored preferences change
        val listener = PaletteChangeListener(this, repository)
        (repository.preferences as SharedPreferences).registerOnSharedPreferenceChangeListener(listener)
        // Keeps the flow open until collection stops, then removes the listener so the preferences
        // stop referencing it.
        awaitClose {
            (repository.preferences as SharedPreferences).unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.collectLatest(PalettePopulater(dialog))
}
