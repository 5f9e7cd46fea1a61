/*
 * Redraws the dialog's color UI for each color state, cancelling any unfinished earlier update.
 */
package app.colorpicker

import com.norravo.common.osview.color_dialog.OsColorDialog
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeDialogState(dialog: OsColorDialog) {
    dialog.colorState.collectLatest { ColorUiUpdater(dialog, null).invoke(it, null) }
}
