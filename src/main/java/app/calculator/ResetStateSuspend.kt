/*
 * Closes the given drawer and suspends until its close animation completes.
 */
package app.calculator

import androidx.compose.material3.DrawerState

suspend fun ResetStateSuspend(internalState: DrawerState) {
    internalState.close()
}
