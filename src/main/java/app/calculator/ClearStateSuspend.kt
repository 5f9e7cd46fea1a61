/*
 * Closes the drawer, suspending until its closing animation has finished.
 */
package app.calculator

import androidx.compose.material3.DrawerState

suspend fun ClearStateSuspend(internalState: DrawerState) {
    internalState.close()
}
