package app.colorpicker

import com.norravo.common.osview.color_dialog.OsColorDialog
import kotlinx.coroutines.flow.collectLatest

private suspend fun observeDialogState(dialog: OsColorDialog) {
    // A new state cancels any handler still running for the previous one.
    dialog.stateFlow.collectLatest(DialogStateHandler(dialog))
}
