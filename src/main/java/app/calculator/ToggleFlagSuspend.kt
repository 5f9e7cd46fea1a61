/*
 * Opens the drawer when expanded is true; otherwise it only sets the flag to true.
 */
package app.calculator

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState

suspend fun ToggleFlagSuspend(expanded: Boolean, internalState: DrawerState, internalFlag: MutableState<Boolean>) {
    if (expanded) {
        internalState.open()
    } else {
        internalFlag.value = true
    }
}
